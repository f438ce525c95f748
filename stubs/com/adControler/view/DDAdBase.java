package com.adControler.view;

import android.os.Handler;
import android.os.Looper;

import com.adControler.AdControler;
import com.adControler.listener.DDAdListener;
import com.adControler.model.DDAd;
import com.adControler.model.DDError;

/**
 * Stand-in for the ad SDK: what the three ad formats share. A load answers later on the main
 * thread, as a network would, and is filled unless AdControler.failNextLoad names the unit; a show
 * of a ready ad plays unless AdControler.failNextDisplay names it.
 */
abstract class DDAdBase<L extends DDAdListener> {
    private final String adUnitId;
    private final String format;
    private final boolean fullScreen;
    private boolean ready;
    boolean showWhenLoaded;
    L listener;

    DDAdBase(String adUnitId, String format, boolean fullScreen) {
        this.adUnitId = adUnitId;
        this.format = format;
        this.fullScreen = fullScreen;
    }

    public void loadAd() {
        final boolean fail = AdControler.failNextLoad.remove(adUnitId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fail) {
                    listener.onAdLoadFailed(adUnitId, new DDError(204, "No fill", adUnitId));
                    return;
                }
                ready = true;
                listener.onAdLoaded(new DDAd(adUnitId, format, 0));
                if (showWhenLoaded) {
                    showAd();
                }
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (!ready) {
            return;
        }
        // A full-screen ad is used up by its show; a banner stays on screen.
        ready = !fullScreen;
        DDAd ad = new DDAd(adUnitId, format, AdControler.revenuePerImpression);
        if (AdControler.failNextDisplay.remove(adUnitId)) {
            listener.onAdDisplayFailed(ad, new DDError(-23, "Display failed", adUnitId));
        } else {
            listener.onAdDisplayed(ad);
            played(ad);
        }
    }

    /** What follows the display: the player watches a full-screen ad, then closes it. */
    abstract void played(DDAd ad);
}
