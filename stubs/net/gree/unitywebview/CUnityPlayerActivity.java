package net.gree.unitywebview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the web-view plug-in's activity, which the game brings: it creates the player in
 * onCreate and shows it, and logs the activity results that reach it.
 */
public class CUnityPlayerActivity extends Activity {
    protected CUnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new CUnityPlayer(this);
        setContentView(mUnityPlayer);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("CUnityPlayerActivity", String.format("onActivityResult(%d, %d)", requestCode, resultCode));
    }
}
