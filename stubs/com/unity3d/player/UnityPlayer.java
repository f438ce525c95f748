package com.unity3d.player;

import android.util.Log;

/**
 * Stand-in for the Unity engine: a message sent to the game is written to the log (tag "Unity")
 * instead of reaching a C# script.
 */
public class UnityPlayer {
    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " " + message);
    }
}
