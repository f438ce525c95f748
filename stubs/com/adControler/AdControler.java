package com.adControler;

import android.app.Activity;

import com.adControler.listener.SdkInitializationListener;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the ad mediation SDK: there is no ad network, so every load is filled at once and
 * every show plays through. A test or the example sets the revenue of an impression and names the
 * ad units whose next load or next display fails.
 */
public class AdControler {
    public static double revenuePerImpression;
    public static final Set<String> failNextLoad = new HashSet<>();
    public static final Set<String> failNextDisplay = new HashSet<>();

    public static void init(Activity activity, SdkInitializationListener listener) {
        listener.onSdkInitialized();
    }
}
