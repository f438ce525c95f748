package com.plugins.lib.base;

/**
 * Stand-in for the ad SDK's logging switch.
 */
public class Log {
    private static boolean debug;

    public static void setDebug(boolean on) {
        debug = on;
    }
}
