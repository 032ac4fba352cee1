package net.gree.gamelib.ggllibraryunity;

import android.content.Intent;

/**
 * Stand-in for the game library's billing service, which the game brings. Nothing is paid here, so
 * it takes no activity result and hands every one back to the activity.
 */
public class UnityPluginPayment {
    private static final UnityPluginPayment INSTANCE = new UnityPluginPayment();

    public static UnityPluginPayment instance() {
        return INSTANCE;
    }

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
