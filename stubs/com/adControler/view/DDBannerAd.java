package com.adControler.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.adControler.listener.DDBannerAdViewListener;
import com.adControler.model.DDAd;

/** Stand-in for the ad SDK's banner: its view is a plain placeholder strip. */
public class DDBannerAd extends DDAdBase<DDBannerAdViewListener> {
    private final AdView adView;

    public DDBannerAd(String adUnitId, Activity activity) {
        super(adUnitId, "BANNER", false);
        adView = new AdView(activity);
    }

    public void setBannerAdViewListener(DDBannerAdViewListener listener) {
        this.listener = listener;
    }

    public void loadAd(ViewGroup layout, String placement) {
        layout.addView(adView);
        loadAd();
    }

    public AdView getAdView() {
        return adView;
    }

    /** Shows the banner now if it is loaded, else as soon as it is. */
    @Override
    public void showAd() {
        showWhenLoaded = true;
        super.showAd();
    }

    @Override
    void played(DDAd ad) {
    }

    /** The banner's view; while auto-refresh is on, the network would rotate its ad. */
    public static class AdView extends TextView {
        private boolean autoRefresh;

        AdView(Context context) {
            super(context);
            setText("Ad");
            setTextColor(Color.WHITE);
            setBackgroundColor(Color.rgb(21, 101, 192));
        }

        public void startAutoRefresh() {
            autoRefresh = true;
        }

        public void stopAutoRefresh() {
            autoRefresh = false;
        }
    }
}
