package com.unity3d.player;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for Unity's player (the host engine, which the game brings). Creating it makes its
 * activity the current one; UnitySendMessage logs each message under the tag "Unity", so a run or
 * a test reads what the game would receive.
 */
public class UnityPlayer extends FrameLayout {
    public static final String TAG = "Unity";

    public static Activity currentActivity;

    public UnityPlayer(Activity activity) {
        super(activity);
        currentActivity = activity;
    }

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i(TAG, String.format("%s.%s(%s)", gameObject, method, message));
    }
}
