/*
 * Shows a black full-window overlay with a looping frame animation pinned to its bottom-end
 * corner, on top of the current Unity activity, and takes it down again on request. The static
 * show and hide calls post their work to the UI thread, and currentInstance acts as the "shown"
 * flag that makes a repeated show or hide do nothing. TransitionLayout owns the overlay layout,
 * the cached decor view, the layout params, the image scale and the fade duration.
 * TransitionAnimation decodes and caches the drawables loading_1 to loading_37 and steps through
 * them on a main-looper Handler, with a separate delay for each frame. The setters only store
 * values, which are read when the next show adds views or when a fade is built.
 */
package jp.talveren.newsnikoi.plugin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CTransitionPlugin {
	/**
	 * Set only while the overlay is attached; show is skipped while it is non-null, and destroy
	 * clears it.
	 */
	private static	CTransitionPlugin			currentInstance			= null;
	/**
	 * Created lazily once and kept for the process, so its ImageView and bitmap cache belong to
	 * the activity that was current at first use.
	 */
	@SuppressLint("StaticFieldLeak")
	private static	TransitionAnimation			transitionAnimation		= null;
	/**
	 * Kept across shows; its base layout is reused, while its decorView is cleared on every
	 * removal.
	 */
	@SuppressLint("StaticFieldLeak")
	private static	TransitionLayout			transitionLayout		= null;

	/**
	 * The first call runs the TransitionAnimation constructor, which decodes every frame on the
	 * calling thread.
	 */
	private static TransitionAnimation getTransitionAnimation() {
		if (transitionAnimation == null) {
			transitionAnimation = new TransitionAnimation();
		}
		return transitionAnimation;
	}
	private static TransitionLayout getTransitionLayout() {
		if (transitionLayout == null) {
			transitionLayout = new TransitionLayout();
		}
		return transitionLayout;
	}

	/**
	 * The order inside run matters: the image goes into the base layout and the base layout onto
	 * the decor view before the fade-in and frame loop start.
	 */
	public static void show() {
		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable() {
			public void run() {
				if (currentInstance == null) {
					CTransitionPlugin transition = new CTransitionPlugin();
					transition.setImageView();
					transition.showAnimation();
					currentInstance = transition;
				}
			}
		});
	}

	/**
	 * The dp values are converted on the caller's thread, and the params are only stored, so an
	 * overlay already on screen keeps its old margins until the next show re-attaches it.
	 */
	public static void setMargins(int left, int top, int right, int bottom) {
		final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		layoutParams.setMargins(CPluginUtility.convertDpToPx(left), CPluginUtility.convertDpToPx(top), CPluginUtility.convertDpToPx(right), CPluginUtility.convertDpToPx(bottom));
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				getTransitionLayout().setLayoutParams(layoutParams);
			}
		});
	}

	/**
	 * Sets the fade length in milliseconds, read each time a fade-in or fade-out animation is
	 * built.
	 */
	public static void setAnimationDuration(int animationDuration) {
		getTransitionLayout().setAnimationDuration(animationDuration);
	}

	/**
	 * Read by addView, so it sizes the image from the next show onward; a scale of 2 gives a 424
	 * by 160 px image.
	 */
	public static void setImageScale(float imageScale) {
		getTransitionLayout().setImageScale(imageScale);
	}

	/**
	 * Runs the fade-out and the view removal in the same UI task; it does nothing when nothing is
	 * shown.
	 */
	public static void hide() {
		UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
			public void run() {
				if (currentInstance != null) {
					currentInstance.hideAnimation();
					currentInstance.destroy();
				}
			}
		});
	}

	/**
	 * Needs the image to have no parent and the base layout to be detached, which removeAllViews
	 * guarantees after each hide.
	 */
	private void setImageView() {
		ImageView imageView = getTransitionAnimation().getImageView();
		getTransitionLayout().addView(imageView);
		getTransitionLayout().appendToDecorView();
	}

	/**
	 * Children are removed first so the cached ImageView has no parent when the next show adds it
	 * again; Android throws if a view that still has a parent is added. The next show takes the
	 * decor view of the activity current by then.
	 */
	private void removeAllViews() {
		getBaseLayout().removeAllViews();
		getDecorView().removeView(getBaseLayout());
		getTransitionLayout().decorView = null;
	}

	private ViewGroup getBaseLayout() {
		return getTransitionLayout().getBaseLayout();
	}
	private ViewGroup getDecorView() {
		return getTransitionLayout().getDecorView();
	}

	/**
	 * Fades the whole overlay in and restarts the frame cycle at frame 1.
	 */
	private void showAnimation() {
		getTransitionLayout().showAnimation();
		getTransitionAnimation().start();
	}
	/**
	 * Stopping removes the pending frame step, so the Handler loop ends and the ImageView keeps
	 * its last frame.
	 */
	private void hideAnimation() {
		getTransitionLayout().hideAnimation();
		getTransitionAnimation().stop();
	}

	/**
	 * Guarded by currentInstance, so the views are removed at most once per show.
	 */
	private void destroy() {
		if (currentInstance != null) {
			removeAllViews();
			currentInstance = null;
		}
	}

	private static class TransitionLayout {
		ViewGroup decorView;
		RelativeLayout baseLayout;
		/**
		 * Multiplies the 212 by 80 px base image size.
		 */
		private float imageScale = 1.05f;
		/**
		 * Fade length in milliseconds.
		 */
		private int animationDuration = 300;

		private	RelativeLayout.LayoutParams layoutParams;
		/**
		 * Defaults to a full-size layout with no margins until setMargins supplies one.
		 */
		RelativeLayout.LayoutParams getLayoutParams() {
			if (layoutParams == null) {
				layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
			}
			return layoutParams;
		}
		void setLayoutParams(RelativeLayout.LayoutParams layoutParams) {
			this.layoutParams = layoutParams;
		}
		void setAnimationDuration(int animationDuration) {
			this.animationDuration = animationDuration;
		}

		void addView(View view) {
			// Sizes are raw pixels, truncated after scaling, not converted from dp.
			RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (212 * imageScale), (int) (80 * imageScale));
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			params.addRule(RelativeLayout.ALIGN_PARENT_END, RelativeLayout.TRUE);
			// The 28 px bottom and end margins are raw pixels, unlike the dp values given to
			// setMargins.
			params.setMargins(0, 0, 28, 28);
			getBaseLayout().addView(view, params);
		}

		void setImageScale(float imageScale) {
			this.imageScale = imageScale;
		}

		void appendToDecorView() {
			// Throws if the base layout still has a parent, which is why removeAllViews detaches
			// it on hide.
			getDecorView().addView(getBaseLayout(), getLayoutParams());
		}
		/**
		 * Built once, with whichever activity is current at first call, and then reused; the black
		 * background hides the game underneath.
		 */
		ViewGroup getBaseLayout() {
			if (baseLayout != null) {
				return baseLayout;
			}
			baseLayout = new RelativeLayout(UnityPlayer.currentActivity);
			baseLayout.setBackgroundColor(Color.BLACK);
			return baseLayout;
		}
		ViewGroup getDecorView() {
			if (decorView != null) {
				return decorView;
			}
			Activity activity = UnityPlayer.currentActivity;
			decorView = (ViewGroup) activity.getWindow().getDecorView();

			return decorView;
		}
		void showAnimation() {
			// fillAfter keeps the final alpha after the animation ends, so the overlay stays
			// opaque instead of jumping back.
			AlphaAnimation animation = new AlphaAnimation(0.0f, 1.0f);
			animation.setDuration(animationDuration);
			animation.setFillAfter(true);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			getBaseLayout().startAnimation(animation);
		}

		private void hideAnimation() {
			// With fillAfter, the layout stays fully transparent once this fade-out finishes.
			AlphaAnimation animation = new AlphaAnimation(1.0f, 0.0f);
			animation.setDuration(animationDuration);
			animation.setFillAfter(true);
			animation.setAnimationListener(new Animation.AnimationListener() {
				@Override
				public void onAnimationStart(Animation animation) {
				}
				@Override
				public void onAnimationEnd(Animation animation) {
				}
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
			});
			getBaseLayout().startAnimation(animation);
		}
	}

	private  static class TransitionAnimation {
		/**
		 * Bound to the main looper, so frame changes always run on the UI thread whatever thread
		 * posts them.
		 */
		private final	Handler					handler		= new Handler(Looper.getMainLooper());
		/**
		 * Holds only the most recently posted step; each step posts the next one only when it
		 * runs, so removing this one ends the loop.
		 */
		private			Runnable				runnable;
		private			ImageView				imageView;
		private			int						maxImageNumber = 37;
		/**
		 * Keyed by resource name and never cleared, so all 37 decoded bitmaps stay in memory for
		 * the process.
		 */
		private			Map<String, Bitmap>		cache = new HashMap<>();

		TransitionAnimation() {
			createImages();
		}
		void start() {
			next(1);
		}
		void stop() {
			if (runnable != null) {
				handler.removeCallbacks(runnable);
			}
		}

		ImageView getImageView() {
			// Created once, showing frame 1, and reused by every later show.
			if (imageView == null) {
				Bitmap bitmap = getImage(1);
				imageView = new ImageView(UnityPlayer.currentActivity);
				imageView.setImageBitmap(bitmap);
			}
			return imageView;
		}

		private void next(int index) {
			// After frame 37 the cycle wraps back to frame 1.
			if (index > maxImageNumber) {
				index = 1;
			}
			Bitmap bitmap = getImage(index);
			// The delay is how long this frame stays up before the next step runs.
			int timing = getTiming(index);
			getImageView().setImageBitmap(bitmap);

			postDelayed(index,timing);
		}

		private void postDelayed(final int index, int timing) {
			// Replaced on every step so that stop can always remove the pending one.
			runnable = new Runnable() {
				@Override
				public void run() {
					next(index + 1);
				}
			};
			handler.postDelayed(runnable, timing);
		}

		private Bitmap getImage(int index) {
			Activity activity = UnityPlayer.currentActivity;
			// For index 5 the name is "loading_5"; Locale.US keeps the digits ASCII so the name
			// matches the resource name.
			String fileName = String.format(Locale.US, "loading_%d", index);
			Bitmap bitmap;
			if (cache.containsKey(fileName)) {
				bitmap = cache.get(fileName);
			} else {
				// Whatever the lookup and decode return is cached, so each name is resolved only
				// once.
				int resourceId = activity.getResources().getIdentifier(fileName, "drawable", activity.getPackageName());
				bitmap = BitmapFactory.decodeResource(activity.getResources(), resourceId);
				cache.put(fileName, bitmap);
			}
			return bitmap;
		}

		private void createImages() {
			// Preloads every frame during construction, so later frame steps only read from the
			// cache.
			for (int i = 1; i <= maxImageNumber; i++) {
				getImage(i);
			}
		}

		/**
		 * Returns the delay in milliseconds after each frame; for example, frame 5 gets 30 and
		 * frame 34 gets 500. One full cycle of frames 1 to 37 adds up to 2670 ms, and an index
		 * outside 1 to 37 gets 0.
		 */
		private int getTiming(int index) {
			int timing;
			if (index == 1)
			{
				timing = 100;
			}
			else if (index >= 2 && index <= 12)
			{
				timing = 30;
			}
			else if (index == 13)
			{
				timing = 100;
			}
			else if (index >= 14 && index <= 21)
			{
				timing = 40;
			}
			else if (index == 22)
			{
				timing = 100;
			}
			else if (index >= 23 && index <= 30)
			{
				timing = 40;
			}
			else if (index >= 31 && index <= 33)
			{
				timing = 100;
			}
			else if (index == 34)
			{
				timing = 500;
			}
			else if (index >= 35 && index <= 37)
			{
				timing = 200;
			}
			else
			{
				timing = 0;
			}
			return timing;
		}
	}
}
