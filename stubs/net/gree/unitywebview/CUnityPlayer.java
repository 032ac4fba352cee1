package net.gree.unitywebview;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

/**
 * Stand-in for the web-view plug-in's player, which the game brings: a plain Unity player.
 */
public class CUnityPlayer extends UnityPlayer {
    public CUnityPlayer(Activity activity) {
        super(activity);
    }
}
