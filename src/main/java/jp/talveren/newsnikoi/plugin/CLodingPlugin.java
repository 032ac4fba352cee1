/*
 * Shows a loading indicator over the current Unity activity. show runs on the UI thread and
 * removes the indicator it showed before. It then builds a new layout holding one ImageView and
 * adds it to the window's decor view as a 128-pixel square centred on the real screen size.
 * Finally it starts a looping frame animation. hide removes the last shown indicator. Static
 * fields share that indicator, the cached frames and the decor view across calls. The decor view
 * is dropped on each removal, so the next show attaches to whichever activity is current then.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

//矩形は縦横等しいとみなす
public class CLodingPlugin extends LinearLayout {
    private static final String TAG = "CLodingPlugin";

    /**
     * Number of frames, loaded from drawables indicator0 through indicator6; a cached array of any
     * other length is reloaded.
     */
    private final int imageNum = 7;
    /**
     * Milliseconds per frame, so one cycle of seven frames lasts 700 ms.
     */
    private final int duration = 100;

    private ImageView imageView;
    /**
     * Last indicator added by show; show and hide remove it from the decor view through
     * removeFromParentView.
     */
    private static CLodingPlugin displayedPlugin;

    /**
     * Frames are cached statically, so every later instance reuses the drawables loaded the first
     * time.
     */
    private static Drawable[] imageFrames;
    private static ViewGroup decorView;

    public CLodingPlugin(Context context) {
        super(context);
        initialize();
    }

    public CLodingPlugin(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public static void show() {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Removing the previous indicator first means repeated show calls do not stack
                // indicators in the same window.
                if(CLodingPlugin.displayedPlugin != null) {
                    CLodingPlugin.displayedPlugin.removeFromParentView();
                }

                Point screenSize = DisplaySize.getRealSize(activity);
                CLodingPlugin clodingPlugin = new CLodingPlugin(activity);
                final int edge = 128;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(edge,edge);
                // Margins put the square's centre at the screen centre: on a 1080x1920 screen they
                // are 540-64 = 476 and 960-64 = 896.
                layoutParams.leftMargin = (screenSize.x/2)-(edge/2);
                layoutParams.topMargin = (screenSize.y/2)-(edge/2);
                // NO_GRAVITY leaves the position to the margins alone, measured from the decor
                // view's top-left corner.
                layoutParams.gravity = Gravity.NO_GRAVITY;
                clodingPlugin.getDecorView().addView(clodingPlugin, layoutParams);
                clodingPlugin.startAnimation();
                // Recorded only after the view is added and animating, so hide or the next show
                // can find it.
                CLodingPlugin.displayedPlugin = clodingPlugin;
            }
        });
    }

    private void removeFromParentView() {
        if(getDecorView() != null) {
            getDecorView().removeView(this);
        }
        // The next indicator takes the decor view of the activity current by then.
        CLodingPlugin.decorView = null;
    }

    public static void hide() {
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(CLodingPlugin.displayedPlugin != null) {
                    CLodingPlugin.displayedPlugin.removeFromParentView();
                }
            }
        });
    }

    /**
     * Looks up each frame by name in the activity's package. getIdentifier returns 0 for a missing
     * name and getDrawable then throws, so all seven drawables must exist.
     */
    private synchronized Drawable[] getImageFrames() {
        final Activity activity = UnityPlayer.currentActivity;

        if(imageFrames != null && imageFrames.length == imageNum) {
            return imageFrames;
        } else {
            imageFrames = new Drawable[imageNum];
            for(int i=0; i<imageNum; i++) {
                String imgName = String.format("indicator%d", i);
                int id = activity.getResources().getIdentifier(imgName, "drawable", activity.getPackageName());
                Drawable drawable = activity.getResources().getDrawable(id);
                imageFrames[i] = drawable;
            }
            return imageFrames;
        }
    }

    /**
     * The decor view is taken from the current activity on first use and kept statically until the
     * indicator is removed.
     */
    private ViewGroup getDecorView() {
        if (CLodingPlugin.decorView != null) {
            return CLodingPlugin.decorView;
        }

        final Activity activity = UnityPlayer.currentActivity;
        CLodingPlugin.decorView = (ViewGroup) activity.getWindow().getDecorView();
        return CLodingPlugin.decorView;
    }

    private void removeImageView() {
        removeView(imageView);
    }

    /**
     * The ImageView is created in a posted Runnable. runOnUiThread runs it at once when already on
     * the UI thread, as in show, so imageView is set before startAnimation uses it.
     */
    private void initialize(){
        final Activity activity = UnityPlayer.currentActivity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageView = new ImageView(activity);
                addView(imageView, new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                ));
            }
        });
    }

    private void startAnimation() {
        AnimationDrawable animation = new AnimationDrawable();
        Drawable[] frames = getImageFrames();
        for(Drawable frame: frames) {
            animation.addFrame(frame, duration);
        }
        imageView.setBackgroundDrawable(animation);
        // Selecting frame 0 before start makes each new indicator begin from the first image.
        animation.selectDrawable(0);
        animation.start();
    }
}
