/*
 * Manages a WebView popup that an instance builds over the whole window and Unity drives call by
 * call. Init must come first, because it records the popup type and target GameObject and creates
 * the dimmed background. SetMargins is optional. Build then creates the inner layout and WebView,
 * and LoadUrl loads a page. When the first page finishes loading, the background is attached and
 * the layout scales in; Close scales it out and then destroys the WebView. Each call posts its own
 * runOnUiThread task, so the work runs on the UI thread in call order.
 */
package jp.talveren.newsnikoi.plugin;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.unity3d.player.UnityPlayer;

public class CPopupPlugin {
	private static final String TAG = "CPopupPlugin";

	/**
	 * SimpleWebView, with id 0, is the only type, and Build handles only that one.
	 */
	public enum PopupType {
	    SimpleWebView   (0)
	    ;

	    final int id;

	    PopupType(int id) {
	        this.id = id;
	    }

	    /**
	     * IDからEnum要素を取得
	     * @param id
	     * @return 該当する要素、なければnull
	     */
	    public static PopupType getPopupType(int id) {
	        // Linear search over all constants. An id that matches none gives null.
	        for (PopupType type : PopupType.values()) {
	            if (type.getInt() == id) {
	                return type;
	            }
	        }
	        return null;
	    }

	    public int getInt() {
	        return id;
	    }
	}

	/**
	 * Milliseconds. The value sets the length of both scale animations and the delay before Close
	 * removes the views.
	 */
	private int animationDuration = 150;
	private WebView webView;
	private PopupType popupType;
	private LinearLayout background;
	private LinearLayout baseLayout;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Only ever set to true, so only the first onPageFinished calls Open. Later navigations inside
	 * the popup do not re-add the background.
	 */
	private boolean isOpen = false;
	private String gameObject;	// メッセージ送信先のGameObject


	public CPopupPlugin() {
		super();
	}


	/**
	 * 初期化
	 */
	public void Init(final int popupTypeId, final String gameObject) {

		// Build's task is queued after this one, so it finds background and layoutParams already
		// set.
		this.popupType = PopupType.getPopupType(popupTypeId);
		this.gameObject = gameObject;

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
			
				// ダイアログの領域作成
				background = new LinearLayout(activity);
				// An alpha of 125 out of 255 gives a roughly half-transparent black dim over the
				// game.
				background.setBackgroundColor(Color.argb(125, 0, 0, 0));
				// Default layout for baseLayout inside background. createSimpleWebView reads
				// layoutParams only when Build runs, so SetMargins must come before Build to have
				// any effect.
				layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
				);

			}
		});
	}


	/**
	 * ポップアップ外側のマージンを指定
	 */
	public void SetMargins(final int left, final int top, final int right, final int bottom) {

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				// ダイアログの領域作成
				layoutParams = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
				);
				// The values are used as raw pixels, with no dp conversion.
				layoutParams.setMargins(left, top, right, bottom);

			}
		});
	}


	/**
	 * ポップアップアニメーションのduration指定
	 * 
	 * @param animationDuration
	 */
	public void SetAnimationDuration(int animationDuration) {
		// There is no UI-thread hop here. The value is read when an animation is created or when
		// Close schedules removal.
		this.animationDuration = animationDuration;
	}


	/**
	 * ポップアップのオープン処理
	 */
	public void Open() {

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
				// Build must already have placed baseLayout inside background, so attaching
				// background shows the whole popup.
				decor.addView(
						background,
						new LinearLayout.LayoutParams(
								LinearLayout.LayoutParams.MATCH_PARENT,
								LinearLayout.LayoutParams.MATCH_PARENT
						)
				);

				// baseLayout comes from Build. Without Build it is null and the animation call
				// fails.
				addOpenAnimation(baseLayout);
			}
		});
	}


	/**
	 * ポップアップのクローズ処理
	 */
	public void Close() {

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				addCloseAnimation(baseLayout);

				// delay time後に退避
				Handler handler = new Handler();
				// Waiting the animation length lets the closing scale play out before the views
				// are removed.
				handler.postDelayed(new Runnable() {
					public void run() {
						// 可能な限り速やかにWebViewを終了する
						ViewGroup parent = (ViewGroup) background.getParent();
						// A null webView means an earlier Close has torn down, so a repeated Close
						// does nothing. A null parent means the page never finished, so never opened.
						if (webView != null) {
							baseLayout.removeView(webView);
							webView.destroy();
							webView = null;

							if (parent != null) {
								parent.removeView(background);
							}
						}
					}
				}, animationDuration);
			}
		});
	}


	/**
	 * 内部ブラウザ URLの読み込み
	 * 
	 * @param url
	 */
	public void LoadUrl(final String url) {

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				// イベントURL設定
				if (webView != null) {
					webView.loadUrl(url);
				}
			}
		});
	}


	/**
	 * 内部ブラウザウィンドウを作成
	 */
	public void Build() {

		Activity activity = UnityPlayer.currentActivity;
		activity.runOnUiThread(new Runnable(){
			public void run() {
				switch (popupType) {
				case SimpleWebView:
					createSimpleWebView();
					break;
				}
			}
		});

	}


	// ここからImplement
	private void addOpenAnimation(View view) {
		// Grows from zero to full size around the centre of the parent, at 0.5 and 0.5.
		ScaleAnimation animation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
				Animation.RELATIVE_TO_PARENT, 0.5f,
				Animation.RELATIVE_TO_PARENT, 0.5f
		);
		animation.setDuration(animationDuration);
		view.startAnimation(animation);
	}

	private void addCloseAnimation(View view) {
		ScaleAnimation animation = new ScaleAnimation(1.0f, 0.0f, 1.0f, 0.0f,
				Animation.RELATIVE_TO_PARENT, 0.5f,
				Animation.RELATIVE_TO_PARENT, 0.5f
		);
		animation.setDuration(animationDuration);
		// Holds the view at zero scale once the animation ends, so it does not snap back to full
		// size before removal.
		animation.setFillAfter(true);
		view.startAnimation(animation);
	}

	private void createSimpleWebView() {
		baseLayout = new LinearLayout(UnityPlayer.currentActivity);
		background.addView(baseLayout, layoutParams);

		webView = createWebView();
		ViewGroup.LayoutParams wvLp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
		);

		baseLayout.addView(webView, wvLp);
	}

	private WebView createWebView() {
		// WebViewのインスタンス作成
		WebView wv = new WebView(UnityPlayer.currentActivity);
		wv.setFocusable(true);
		wv.setFocusableInTouchMode(true);
		wv.setMotionEventSplittingEnabled(false);
		// JSのalert()に対応
		wv.setWebChromeClient(new WebChromeClient());

		WebSettings webSettings = wv.getSettings();
		// ズーム無効
		webSettings.setSupportZoom(false);
		webSettings.setBuiltInZoomControls(false);
		webSettings.setDisplayZoomControls(false);
		webSettings.setSupportZoom(false);

		// JS有効化
		webSettings.setJavaScriptEnabled(true);
		// ファイルURLから他オリジンへのアクセスは無効（android4.1以降）
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			// These setters exist only from API 16, which is why the version check is needed. They
			// stop pages loaded from file URLs reaching other origins or other files.
			webSettings.setAllowUniversalAccessFromFileURLs(false);
			webSettings.setAllowFileAccessFromFileURLs(false);
		}
		// データベースを有効化
		webSettings.setDatabaseEnabled(true);
		// DOM Storageを有効化
        webSettings.setDomStorageEnabled(true);

		// ページ読み込み完了時のオープンとネイティブコマンドの処理
		wv.setWebViewClient(new WebViewClient() {
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
			}

			public void onPageFinished(WebView view, String url) {
				// onPageFinished runs on the UI thread, so Open's runOnUiThread task runs
				// immediately. isOpen is true before any further page event arrives.
				if (!isOpen) {
					Open();
					isOpen = true;
				}
			}

			public boolean shouldOverrideUrlLoading(WebView view, String urlStr) {
				// Returning true cancels the navigation and sends the full URL to ReceiveMessage
				// on gameObject. Any other URL loads normally in the WebView.
				if (NativeCommand.isValid(urlStr)) {
					UnityPlayer.UnitySendMessage(gameObject, "ReceiveMessage", urlStr);
					return true;
				}
				return false;
			}

		});

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
		}

		return wv;
	}

	/**
	 * density is pixels per dp, and the cast truncates. For example, 3 dp at density 1.5 gives
	 * 4.5, which becomes 4.
	 */
	private int convertDpToPx(int dp) {
		final float scale = UnityPlayer.currentActivity
			.getResources().getDisplayMetrics().density;
		return (int) (dp * scale);
	}
}
