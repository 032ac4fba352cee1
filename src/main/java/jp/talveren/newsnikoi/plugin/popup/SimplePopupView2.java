/*
 * Plain-message popup inflated from view_simple_popup2. setMessage hides the WebView, logs the
 * text and shows it in the message view. Close and OK taps are reported as CLOSE_BUTTON and cancel
 * taps as CANCEL_BUTTON.
 */
package jp.talveren.newsnikoi.plugin.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * 単純なTextViewにPopupするのviewクラス
 * ２種類目の単純Popup
 *
 */
public class SimplePopupView2 extends AbstractPopupView {
	/**
	 * Cached by getTextView after the first lookup.
	 */
	private TextView textView;
	
	public SimplePopupView2(Context context) {
		super(context);
	}
	
	public SimplePopupView2(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void initialize(Context context) {
		// simple popup xml loading
		// Same behaviour as SimplePopupView, but it inflates view_simple_popup2, which must
		// contain "webview" and "message" ids.
		final String resourceId = "view_simple_popup2";
		final int layoutId = getResources().getIdentifier(
                resourceId, "layout", context.getPackageName());
		
		View.inflate(context, layoutId, this);
	}

	/**
	 * TextViewを取得する
	 * @return TextView Viewオブジェクト
	 */
	private TextView getTextView() {
		// The text colour is applied only on this first lookup.
		if (textView == null) {
			final String resourceId = "message";
			final int viewId = getResources().getIdentifier(
	                resourceId, "id", context.getPackageName());
			textView = findViewById(viewId);
			textView.setTextColor(Color.rgb(192, 158, 117));
		}
		return textView;
	}

	public void setMessage(String message) {
		WebView webView = getWebView();
		// INVISIBLE keeps the WebView's layout space while the message is shown.
		webView.setVisibility(View.INVISIBLE);
		
		TextView textView = getTextView();
		textView.setVisibility(View.VISIBLE);
		// Each message is logged at info level before it is displayed.
		Log.i("Android SimplePopu2", message);
		textView.setText(message);
	}
	
	@Override
	protected void handleOnClick() {
        // Both close and OK taps end up here through the base class wiring.
        onClickListener.onClick(this, CLOSE_BUTTON);
	}
	
	@Override
	protected void handleOnCancelClick() {
		onClickListener.onClick(this, CANCEL_BUTTON);
	}
}
