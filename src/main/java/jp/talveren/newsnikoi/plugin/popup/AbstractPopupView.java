/*
 * Base layout for popups whose subclasses inflate their own XML in initialize, find child views by
 * resource name at run time, and turn button taps into a button-name string for a
 * PopupViewOnClickListener. show waits the given delay, adds the popup to a parent ViewGroup and
 * fades it in. hide fades it out and then removes it. Each of these calls a PopupDisplayListener
 * about duration ms after its animation starts. The WebView is fetched lazily, and its client
 * handles native-command open-url links itself instead of loading them.
 */
package jp.talveren.newsnikoi.plugin.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.unity3d.player.UnityPlayer;

import jp.talveren.newsnikoi.plugin.DisplaySize;
import jp.talveren.newsnikoi.plugin.NativeCommand;

/**
 * 各種ポップアップViewの抽象クラス
 *
 */
public abstract class AbstractPopupView extends LinearLayout {
	
	/**
	 * アニメーションの速度(ミリ秒)
	 */
	public static int duration = 200;
	/**
	 * Button-name values passed as buttonName to PopupViewOnClickListener.onClick; each subclass
	 * decides which name a tap reports.
	 */
	public static final String OK_BUTTON = "OK_BUTTON";
	public static final String CANCEL_BUTTON = "CANCEL_BUTTON";
	public static final String CLOSE_BUTTON = "CLOSE_BUTTON";
	public static final String POLICY_BUTTON = "POLICY_BUTTON";
	public static final String TERM_BUTTON = "TERM_BUTTON";
	public static final String MAIN_BUTTON = "MAIN_BUTTON";
	
	/**
	 * Set by both constructors before initialize runs, so code called from initialize can already
	 * read it.
	 */
	protected Context context;
	
	/**
	 * Null until the first getWebView call, which looks the view up and installs its WebViewClient
	 * once.
	 */
	protected WebView webView;
	/**
	 * Read only when the delayed show and hide runnables fire, so a listener set soon after show
	 * still gets onShow.
	 */
	protected PopupDisplayListener displayListener;
	protected PopupViewOnClickListener onClickListener;
	
	/**
	 * webViewのサイズ
	 */
	public int webWidth, webHeight;
	
	/**
	 * ポップアップViewを表示させるときに親ViewとするView
	 */
	protected ViewGroup parentView;
	
	/**
	 * webViewの表示させるWebページ
	 */
	public String webUrl = "";
	protected String backupUrl = "";
	
	public AbstractPopupView(Context context) {
		super(context);
		this.context = context;
		// Called from the base constructor, so it runs before any subclass field initializers and
		// constructor body; a value it stores in a subclass field that has an initializer would be
		// overwritten.
		initialize(context);
	}
	
	public AbstractPopupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initialize(context);
	}

	/**
	 * //初期化処理
	 * コンストラクタから呼び出される
	 * @param context　コンテキスト
	 */
	protected abstract void initialize(Context context);
	
	/**
	 * 単純なTextViewにPopupするのメッセージをセットする
	 * @param message SimpleのPopopViewTypeでTextViewにセットする文字
	 */
	public abstract void setMessage(String message);

	/**
	 * //PopupViewを表示
	 * @param vg ViewGroupの親
	 * @param delayTime 表示の遅延時間（ミリ秒）
	 */
	public void show(final ViewGroup vg, int delayTime){
		// new Handler() binds to the calling thread's Looper, so show must be called on a thread
		// that has one; a delayTime of 0 still defers _show to a later turn of that loop.
		new Handler().postDelayed((new Runnable(){
			public void run() {
				_show(vg);
			}
		}), delayTime);
	}
	
	/**
	 * Records the parent for hide, attaches this view and starts the fade-in.
	 */
	private void _show(ViewGroup vg){
			
		//ViewGroupに自身のViewをAddしてモーダル表示
		this.parentView = vg;
		// Android throws IllegalStateException when adding a view that already has a parent, so
		// the popup must be removed by hide before it is shown again.
		this.parentView.addView(this);
        
		// false means each added animation keeps its own interpolator instead of sharing the
		// set's.
		AnimationSet set = new AnimationSet(false);
        set.addAnimation(fadeIn());
		startAnimation(set);
		
		// ViewのAnimationが再生終了したタイミングを見計らって
		// 終了通知を発行する
		new Handler().postDelayed((new Runnable() {
			public void run() {
				if (displayListener != null) {
					displayListener.onShow();
				}
			}
		}), duration);
	}
	
	/**
	 * //画面を非表示にする
	 */
	public void hide(){
		// parentView is only assigned in _show, so hide does nothing on a popup that was never
		// shown.
		if(parentView != null){
			AnimationSet set = new AnimationSet(false);
            set.addAnimation(fadeOut());
			startAnimation(set);
			
			//ViewのAnimationが再生終了したタイミングを見計らっって
			//親ViewからPopupViewを取り外す
			final AbstractPopupView popupView = this;
			new Handler().postDelayed((new Runnable() {
				public void run() {
					// Removal waits duration ms so the fade-out can play; fillAfter holds alpha at
					// 0 until then.
					parentView.removeView(popupView);
					if (displayListener != null) {
						displayListener.onHide();
					}
				}
			}), duration);
		}
	}
	
	/**
	 * popupのタイトルをセットする
	 * @param text 文字
	 */
	public void setTitle(String text) {
		// The inflated layout must contain a view with id "title"; getIdentifier returns 0 when no
		// such name exists.
		final String resourceId = "title";
		final int viewId = getResources().getIdentifier(
                resourceId, "id", context.getPackageName());
		TextView textView = findViewById(viewId);
		textView.setText(text);
	}
	
	/**
	 * popup viewの余白を変更する
	 */
	public void setMargins(final int left, final int top, final int right, final int bottom) {
		
		//ビュー操作をUIスレッドで実行
		final Activity activity = UnityPlayer.currentActivity;
		// The lookup and margin change are posted to the UI thread, so they take effect after
		// setMargins returns.
		activity.runOnUiThread(new Runnable() {
			public void run() {
				
				//現在のビュー取得
				final String resourceId = "base_layout";
				final int viewId = getResources().getIdentifier(
		                resourceId, "id", context.getPackageName());
		        ViewGroup vg = findViewById(viewId);
		        // The cast requires base_layout's parent to supply MarginLayoutParams.
		        ViewGroup.MarginLayoutParams p =
	                (ViewGroup.MarginLayoutParams)vg.getLayoutParams();

	            //元のビューからの余白
		        Rect margin = DisplaySize.baseMargin(activity);
		        
		        //左・上・右・下
		        p.setMargins(margin.left + left, margin.top + top, margin.right + right, margin.bottom + bottom);
		        // Offsets are added to the base margin, e.g. a base left of 16 with left 10 gives
		        // 26.
		        vg.setLayoutParams(p);
			}
		});
	}
	
	/**
	 * closeボタンの文字をセットする
	 * @param text 文字
	 */
	public void setCloseButtonText(String text) {
		// Same name-based lookup as setTitle; the layout must contain a close_button.
		String resourceId = "close_button";
		final int buttonId = getResources().getIdentifier(
                resourceId, "id", context.getPackageName());
		Button closeButton = findViewById(buttonId);
		closeButton.setText(text);
	}
	
	/**
	 * Requires an ok_button in the inflated layout.
	 */
	public void setOkButtonText(String text) {
		String resourceId = "ok_button";
		final int buttonId = getResources().getIdentifier(
                resourceId, "id", context.getPackageName());
		Button okButton = findViewById(buttonId);
		okButton.setText(text);
	}
	
	/**
	 * Requires a cancel_button in the inflated layout.
	 */
	public void setCancelButtonText(String text) {
		String resourceId = "cancel_button";
		final int buttonId = getResources().getIdentifier(
                resourceId, "id", context.getPackageName());
		Button cancelButton = findViewById(buttonId);
		cancelButton.setText(text);
	}
	
	/**
	 * WebViewを取得する
	 * @return WebView Browerを使ってUrlを表示させるViewオブジェクト
	 */
	public WebView getWebView() {
		if (webView == null) {
			final String resourceId = "webview";
			final int viewId = getResources().getIdentifier(
	                resourceId, "id", context.getPackageName());
			this.webView = findViewById(viewId);
			
			// ネイティブコマンドのURLはここで処理し、
			// それ以外はWebView内で読み込む
			this.webView.setWebViewClient(new WebViewClient() {
				
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					// Returning false lets the WebView load the URL itself. Only URLs that are
					// both valid native commands and open-url commands are handled here; other
					// native commands still load.
					boolean isOverride = false;
					if (NativeCommand.isValid(url)) {
						if (NativeCommand.isOpenUrl(url)) {
							NativeCommand.openUrl(url);
							isOverride = true;
						}
					}
					return isOverride;
				}
				
			});
			
			// WebViewの背景色を設定する
			this.webView.setBackgroundColor(Color.TRANSPARENT);
		}
		return webView;
	}
	
	/**
	 * OKかCancel番号に応じて別々の処理
	 * @param listener PopupViewOnClickListenerオブジェクト
	 */
	public void setPopupViewOnClickListener(PopupViewOnClickListener listener) {
		// Stored first because the click handlers read this field when a button is tapped.
		this.onClickListener = listener;
		
		final String resourceId = "close_button";
		final int buttonId = getResources().getIdentifier(
                resourceId, "id", context.getPackageName());

		Button closeButton = findViewById(buttonId);
		// Each button is wired only if the layout has it. Close and OK both go to handleOnClick,
		// cancel goes to handleOnCancelClick.
		if (closeButton != null) {
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			    handleOnClick();
			}
			
		});
		}
		
		String okResourceId = "ok_button";
		final int okButtonId = getResources().getIdentifier(
                okResourceId, "id", context.getPackageName());
		Button okButton = findViewById(okButtonId);
		if (okButton != null) {
			okButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					handleOnClick();
				}
				
			});
		}
		
		String cancelResourceId = "cancel_button";
		final int cancelButtonId = getResources().getIdentifier(
                cancelResourceId, "id", context.getPackageName());
		Button cancelButton = findViewById(cancelButtonId);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					handleOnCancelClick();
				}
				
			});
		}
	}
		
	public void setPopupDisplayListener(PopupDisplayListener listener) {
		this.displayListener = listener;
	}
	
	/**
	 * //URLを読み込む
	 * @param url ポップアップで表示させるWebのUrl
	 */
	public void loadUrl(String url) {
		Log.d("AbstractPopupView", "loadUrl => " + url);
		WebView webView = getWebView();
		webView.loadUrl(url);
		// Recorded once the load has started, not after the page has finished loading.
		this.webUrl = url;
	}

	private TranslateAnimation topToBottom() {
		
		TranslateAnimation animation =
				new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,0,
						TranslateAnimation.RELATIVE_TO_PARENT,0,
						TranslateAnimation.RELATIVE_TO_PARENT,0,
						TranslateAnimation.RELATIVE_TO_PARENT,0.03f);
		animation.setDuration(duration);
		animation.setRepeatCount(0);
		animation.setFillAfter(true);
		return animation;
	}
	
	private TranslateAnimation bottomToTop() {
		
		TranslateAnimation animation =
				new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT,0,
						TranslateAnimation.RELATIVE_TO_PARENT,0,
						TranslateAnimation.RELATIVE_TO_PARENT,0.03f,
						TranslateAnimation.RELATIVE_TO_PARENT,0);
		animation.setDuration(duration);
		animation.setRepeatCount(0);
		animation.setFillAfter(true);
		return animation;
	}
	
	/**
	 * fillAfter keeps the view at alpha 0 after the fade until hide's delayed removal.
	 */
	private AlphaAnimation fadeOut() {
		AlphaAnimation animation = new AlphaAnimation(1, 0);
		animation.setDuration(duration);
		animation.setFillAfter(true);
		return animation;
	}
	
	/**
	 * duration is read here when the animation is built, so a changed duration applies only to
	 * later shows.
	 */
	private AlphaAnimation fadeIn() {
		AlphaAnimation animation = new AlphaAnimation(0, 1);
		animation.setDuration(duration);
		animation.setFillAfter(true);
		return animation;
	}

	/**
	 * onShow follows the fade-in; onHide follows removal from the parent.
	 */
	public interface PopupDisplayListener {
		void onShow();
		void onHide();
	}
	

	/**
	 * buttonName is one of the *_BUTTON constants above.
	 */
	public interface PopupViewOnClickListener {
		void onClick(AbstractPopupView view, String buttonName);
	}
	
	/**
	 * Package-private abstract; subclasses may widen it to protected when they override it.
	 */
	abstract void handleOnClick();
	
	abstract void handleOnCancelClick();
}
