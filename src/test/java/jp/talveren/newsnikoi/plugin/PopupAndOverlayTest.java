package jp.talveren.newsnikoi.plugin;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import jp.talveren.newsnikoi.R;
import jp.talveren.newsnikoi.plugin.popup.AbstractPopupView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The popups, the web window and the overlays, with the layouts and drawables of src/main/res.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupAndOverlayTest {

    /**
     * Zero margins and an emptied base layout let the next test measure and count popups from a
     * known start.
     */
    @After
    public void takeThePopupsAway() {
        CPopupManager.setInitialPopupMargin(0, 0, 0, 0);
        CPopupManager.setSimplePopupMarginParam(0, 0, 0, 0);
        CPopupManager.setCommonPopupMarginParam(0, 0, 0, 0);
        CPopupManager.hide(0);
        settle();
    }

    /**
     * Runs a second of main-looper time, which in these tests is enough for a popup to appear
     * after a show or to leave after a click.
     */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static ViewGroup decor(Activity activity) {
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * An empty group gives getChildAt(-1), which returns null rather than a view.
     */
    private static View lastChild(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    /** Waits out the show's delay, then gives the newest popup on PopupManager's base layout. */
    private static AbstractPopupView shownPopup(Activity activity) {
        settle();
        // The decor's last child is the base layout, and the popup is that layout's last child, so
        // with several popups shown this returns the newest one.
        return (AbstractPopupView) lastChild((ViewGroup) lastChild(decor(activity)));
    }

    private static String text(View popup, int id) {
        return ((TextView) popup.findViewById(id)).getText().toString();
    }

    /**
     * Settles after the click, so the popup's removal and its message are finished before the next
     * assertion.
     */
    private static void click(View popup, int id) {
        popup.findViewById(id).performClick();
        settle();
    }

    @Test
    public void termsPopupShowsItsPageAndReportsTermPolicyAndAgree() {
        Activity activity = Game.start().get();

        // The terms popup puts the same text on its title and its term button, and loads the given
        // URL into its web view.
        CPopupManager.showInitialPopup("PopupHandler", "https://example.com/terms", 100);
        AbstractPopupView popup = shownPopup(activity);
        assertEquals("利用規約", text(popup, R.id.title));
        assertEquals("利用規約", text(popup, R.id.term));
        assertEquals("プライバシーポリシー", text(popup, R.id.policy));
        assertEquals("同意する", text(popup, R.id.close_button));
        assertEquals("https://example.com/terms", shadowOf(popup.getWebView()).getLastLoadedUrl());

        // Each button reports its own name to the handler: TERM_BUTTON, POLICY_BUTTON, then
        // MAIN_BUTTON for the agree button. After these clicks the popup has no parent.
        click(popup, R.id.term);
        click(popup, R.id.policy);
        click(popup, R.id.close_button);
        assertEquals(asList("PopupHandler.CallPopupButtonClick(TERM_BUTTON)",
                "PopupHandler.CallPopupButtonClick(POLICY_BUTTON)",
                "PopupHandler.CallPopupButtonClick(MAIN_BUTTON)"), Game.received());
        assertNull(popup.getParent());
    }

    @Test
    public void termAndPolicyPopupsShowTheirPagesAndClose() {
        Activity activity = Game.start().get();

        // Term and policy popups differ in title and URL; both close with CLOSE_BUTTON and leave
        // their parent.
        CPopupManager.showTermPopup("PopupHandler", "https://example.com/terms", 0);
        AbstractPopupView term = shownPopup(activity);
        assertEquals("利用規約", text(term, R.id.title));
        assertEquals("閉じる", text(term, R.id.close_button));
        assertEquals("https://example.com/terms", shadowOf(term.getWebView()).getLastLoadedUrl());
        click(term, R.id.close_button);

        CPopupManager.showPolicyPopup("PopupHandler", "https://example.com/policy", 0);
        AbstractPopupView policy = shownPopup(activity);
        assertEquals("プライバシーポリシー", text(policy, R.id.title));
        assertEquals("https://example.com/policy", shadowOf(policy.getWebView()).getLastLoadedUrl());
        click(policy, R.id.close_button);

        assertEquals(asList("PopupHandler.CallPopupButtonClick(CLOSE_BUTTON)",
                "PopupHandler.CallPopupButtonClick(CLOSE_BUTTON)"), Game.received());
        assertNull(term.getParent());
        assertNull(policy.getParent());
    }

    @Test
    public void textPopupShowsTheMessageWhereThePageWasAndCloses() {
        Activity activity = Game.start().get();

        // The message view is visible while the web view is only INVISIBLE, so the web view still
        // takes its place in the layout and the message shows where the page would be.
        CPopupManager.showTextPopup("PopupHandler", "お知らせ", "メンテナンスを行います", "OK");
        AbstractPopupView popup = shownPopup(activity);
        assertEquals("お知らせ", text(popup, R.id.title));
        assertEquals("メンテナンスを行います", text(popup, R.id.message));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.message).getVisibility());
        assertEquals(View.INVISIBLE, popup.getWebView().getVisibility());
        assertEquals("OK", text(popup, R.id.close_button));

        click(popup, R.id.close_button);
        assertEquals(singletonList("PopupHandler.CallPopupButtonClick(CLOSE_BUTTON)"), Game.received());
        assertNull(popup.getParent());
    }

    @Test
    public void twoButtonPopupCarriesTheGivenWordsAndReportsOkAndCancel() {
        Activity activity = Game.start().get();

        // The ok button of the two-button popup reports CLOSE_BUTTON, not an OK name, and the
        // cancel button reports CANCEL_BUTTON. Either click removes the popup.
        CPopupManager.showTextPopup2("PopupHandler", "確認", "購入しますか", "はい", "いいえ");
        AbstractPopupView ok = shownPopup(activity);
        assertEquals("確認", text(ok, R.id.title));
        assertEquals("購入しますか", text(ok, R.id.message));
        assertEquals("はい", text(ok, R.id.ok_button));
        assertEquals("いいえ", text(ok, R.id.cancel_button));
        click(ok, R.id.ok_button);

        // A second popup is needed for the cancel path, because the ok click closed the first.
        CPopupManager.showTextPopup2("PopupHandler", "確認", "購入しますか", "はい", "いいえ");
        AbstractPopupView cancel = shownPopup(activity);
        click(cancel, R.id.cancel_button);

        assertEquals(asList("PopupHandler.CallPopupButtonClick(CLOSE_BUTTON)",
                "PopupHandler.CallPopupButtonClick(CANCEL_BUTTON)"), Game.received());
        assertNull(ok.getParent());
        assertNull(cancel.getParent());
    }

    @Test
    public void webPopupLoadsItsPageAndOpensNativeCommandLinksInTheBrowser() {
        Activity activity = Game.start().get();

        CPopupManager.showWebPopup("PopupHandler", "イベント", "https://example.com/event", "閉じる");
        AbstractPopupView popup = shownPopup(activity);
        assertEquals("イベント", text(popup, R.id.title));
        assertEquals("閉じる", text(popup, R.id.close_button));
        WebView webView = popup.getWebView();
        assertEquals("https://example.com/event", shadowOf(webView).getLastLoadedUrl());

        // Only openurl commands are taken over: the browser starts with the decoded url and true
        // is returned. Ordinary links and other nativecommand URLs return false and start nothing,
        // so the web view loads them itself.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "nativecommand://openurl?url=https%3A%2F%2Fexample.com%2Fshop"));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(Uri.parse("https://example.com/shop"), browser.getData());
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/event/2"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "nativecommand://close"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(popup, R.id.close_button);
        assertEquals(singletonList("PopupHandler.CallPopupButtonClick(CLOSE_BUTTON)"), Game.received());
    }

    @Test
    public void eachMarginSetterLandsOnItsPopupsBaseLayoutAndHideTakesAllAway() {
        // At this window size the base margin adds 58 px on the left and right. Each base_layout
        // gets its setter's values plus 58 there, with top and bottom unchanged: for the initial
        // popup, 1 + 58 = 59 and 3 + 58 = 61.
        RuntimeEnvironment.setQualifiers("w1200dp-h1824dp-mdpi");
        Activity activity = Game.start().get();
        CPopupManager.setInitialPopupMargin(1, 2, 3, 4);
        CPopupManager.setSimplePopupMarginParam(5, 6, 7, 8);
        CPopupManager.setCommonPopupMarginParam(9, 10, 11, 12);

        // The initial, term and text popups are stacked on the same base layout, newest last.
        CPopupManager.showInitialPopup("PopupHandler", "https://example.com/terms", 0);
        AbstractPopupView initial = shownPopup(activity);
        CPopupManager.showTermPopup("PopupHandler", "https://example.com/terms", 0);
        AbstractPopupView term = shownPopup(activity);
        CPopupManager.showTextPopup("PopupHandler", "お知らせ", "本文", "OK");
        AbstractPopupView text = shownPopup(activity);

        // The initial margin goes to the initial popup, the simple margin to the term popup and
        // the common margin to the text popup.
        assertMargins(initial, 59, 2, 61, 4);
        assertMargins(term, 63, 6, 65, 8);
        assertMargins(text, 67, 10, 69, 12);

        // Two hide calls and a settle take all three popups off the window without sending any
        // button message.
        CPopupManager.hide(0);
        CPopupManager.hide(0);
        settle();
        assertFalse(initial.isAttachedToWindow());
        assertFalse(term.isAttachedToWindow());
        assertFalse(text.isAttachedToWindow());
        assertTrue(Game.received().isEmpty());

        // The next popup is alone on the base layout, so the hides left nothing behind.
        CPopupManager.showTextPopup("PopupHandler", "お知らせ", "本文", "OK");
        AbstractPopupView next = shownPopup(activity);
        assertEquals(1, ((ViewGroup) next.getParent()).getChildCount());
    }

    @Test
    public void textPopupFillsTheScreenLessItsMarginsWithItsButtonInside() {
        // No base margin is added at 640x360 dp mdpi, so the panel's offset is exactly the common
        // margin.
        RuntimeEnvironment.setQualifiers("w640dp-h360dp-mdpi");
        Activity activity = Game.start().get();
        CPopupManager.setCommonPopupMarginParam(100, 30, 100, 30);

        CPopupManager.showTextPopup("Shop", "Sale", "All gems half price until Sunday.", "Nice");
        AbstractPopupView popup = shownPopup(activity);
        View panel = popup.findViewById(R.id.base_layout);
        View decor = decor(activity);
        // The panel fills the decor less 100 + 100 in width and 30 + 30 in height, and sits at
        // (100, 30). Its close button is laid out within the panel's own height.
        assertEquals(asList(decor.getWidth() - 200, decor.getHeight() - 60),
                asList(panel.getWidth(), panel.getHeight()));
        assertEquals(asList(100, 30), asList(panel.getLeft(), panel.getTop()));
        View button = popup.findViewById(R.id.close_button);
        assertTrue(button.getWidth() > 0 && button.getBottom() <= panel.getHeight());
    }

    /**
     * Reads the margins from the popup's base_layout, where the setters' values land, not from the
     * popup view itself.
     */
    private static void assertMargins(View popup, int left, int top, int right, int bottom) {
        ViewGroup.MarginLayoutParams margins =
                (ViewGroup.MarginLayoutParams) popup.findViewById(R.id.base_layout).getLayoutParams();
        assertEquals(asList(left, top, right, bottom), asList(margins.leftMargin, margins.topMargin,
                margins.rightMargin, margins.bottomMargin));
    }

    @Test
    public void webWindowOpensOnItsFirstFinishedPageSendsNativeCommandsAndCloses() {
        Activity activity = Game.start().get();
        ViewGroup decor = decor(activity);
        // The child count is taken first so that the one view the window adds can be counted.
        int children = decor.getChildCount();

        CPopupPlugin plugin = new CPopupPlugin();
        plugin.Init(0, "WebHandler");
        plugin.SetMargins(10, 20, 30, 40);
        plugin.SetAnimationDuration(50);
        // Build creates the web view without adding it to the window, and a page finishing before
        // any LoadUrl still leaves it detached.
        plugin.Build();
        WebView webView = ReflectionHelpers.getField(plugin, "webView");
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks();
        assertFalse(webView.isAttachedToWindow());

        // Two LoadUrl calls in a row load the later URL. Once the looper runs, exactly one view is
        // added to the decor: a parent of the web view that carries the 10, 20, 30, 40 margins.
        plugin.LoadUrl("https://example.com/notice");
        plugin.LoadUrl("https://example.com/notice/2");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://example.com/notice/2", shadowOf(webView).getLastLoadedUrl());
        assertEquals(children + 1, decor.getChildCount());
        assertTrue(webView.isAttachedToWindow());
        ViewGroup.MarginLayoutParams margins =
                (ViewGroup.MarginLayoutParams) ((View) webView.getParent()).getLayoutParams();
        assertEquals(asList(10, 20, 30, 40), asList(margins.leftMargin, margins.topMargin,
                margins.rightMargin, margins.bottomMargin));

        // In this window every nativecommand URL, close included, is taken over and passed whole
        // to the handler's ReceiveMessage. Other URLs return false and send nothing.
        WebViewClient client = shadowOf(webView).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(webView, "nativecommand://close"));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://example.com/notice/2"));
        assertEquals(singletonList("WebHandler.ReceiveMessage(nativecommand://close)"), Game.received());

        // Close takes the wrapper off the decor and destroys the web view.
        plugin.Close();
        settle();
        assertEquals(children, decor.getChildCount());
        assertTrue(shadowOf(webView).wasDestroyCalled());

        // A window closed right after LoadUrl, before the looper runs, still destroys its web
        // view.
        CPopupPlugin closedEarly = new CPopupPlugin();
        closedEarly.Init(0, "WebHandler");
        closedEarly.Build();
        closedEarly.LoadUrl("https://example.com/notice");
        WebView neverFinished = ReflectionHelpers.getField(closedEarly, "webView");
        closedEarly.Close();
        settle();
        assertTrue(shadowOf(neverFinished).wasDestroyCalled());
    }

    @Test
    public void loadingIndicatorPlaysItsSevenFramesOnTheDecorViewUntilHidden() {
        Activity activity = Game.start().get();

        // The indicator attaches straight to the decor view as a 128 px square. Its left margin,
        // half the real width minus 64, centres it horizontally.
        CLodingPlugin.show();
        View loading = lastChild(decor(activity));
        assertTrue(loading instanceof CLodingPlugin);
        FrameLayout.LayoutParams square = (FrameLayout.LayoutParams) loading.getLayoutParams();
        assertEquals(128, square.width);
        assertEquals(DisplaySize.getRealSize(activity).x / 2 - 64, square.leftMargin);
        // Its first child's background is a seven-frame animation that is already running when
        // show returns.
        AnimationDrawable frames = (AnimationDrawable) ((ViewGroup) loading).getChildAt(0).getBackground();
        assertEquals(7, frames.getNumberOfFrames());
        assertTrue(frames.isRunning());

        // hide detaches the indicator at once, without a looper step.
        CLodingPlugin.hide();
        assertNull(loading.getParent());

        // Showing again after a new activity starts puts the indicator on the new activity's decor
        // view.
        Activity recreated = Game.start().get();
        CLodingPlugin.show();
        assertTrue(lastChild(decor(recreated)) instanceof CLodingPlugin);
    }

    @Test
    public void transitionOverlayPlaysItsFramesOverTheDecorViewUntilHidden() {
        Activity activity = Game.start().get();

        // Settings come before show: with scale 2 the image is 424 by 160 px, and the black
        // overlay carries the 1, 2, 3, 4 margins.
        CTransitionPlugin.setMargins(1, 2, 3, 4);
        CTransitionPlugin.setAnimationDuration(0);
        CTransitionPlugin.setImageScale(2f);
        CTransitionPlugin.show();
        ViewGroup overlay = (ViewGroup) lastChild(decor(activity));
        assertEquals(Color.BLACK, ((ColorDrawable) overlay.getBackground()).getColor());
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) overlay.getLayoutParams();
        assertEquals(asList(1, 2, 3, 4), asList(margins.leftMargin, margins.topMargin,
                margins.rightMargin, margins.bottomMargin));
        ImageView image = (ImageView) overlay.getChildAt(0);
        assertEquals(424, image.getLayoutParams().width);
        assertEquals(160, image.getLayoutParams().height);

        Bitmap first = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertNotNull(first);
        // After 100 ms of main-looper time the image holds a different bitmap, so the frames
        // advance on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Bitmap second = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertNotNull(second);
        assertNotSame(first, second);

        CTransitionPlugin.hide();
        assertNull(overlay.getParent());

        // The same overlay view is reused and moves to the decor view of the newer activity.
        Activity recreated = Game.start().get();
        CTransitionPlugin.show();
        assertSame(decor(recreated), overlay.getParent());
    }
}
