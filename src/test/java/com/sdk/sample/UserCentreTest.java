/*
 * Drives the SDK's user centre through the sample activity under Robolectric and checks how its
 * web pages are wired. Most tests init and log in by clicking the sample's own buttons, then open
 * the floating toolbar. They wait until the BrowserFragment on top has loaded a URL. Main-thread
 * work runs only when idle() is called, so each click or callback that posts work needs an idle
 * before its asserts. Page state is read from the web view's Robolectric shadow: last loaded URL,
 * extra headers, the installed chrome and web view clients, and the registered JavaScript
 * interface.
 */
package com.sdk.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Fragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.apollo.plugin.model.LoginResponse;
import com.google.gson.reflect.TypeToken;
import com.zenranor.android.sdk.view.ProgressView;
import com.zenranor.android.sdk.view.web.WebViewWithProgress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.base.common.utils.JsonUtils;
import app.client.main.core.service.web.UrlActionHandler;
import app.client.main.core.ui.page.BrowserFragment;
import app.common.lib.utils.EncryptUtils;
import app.login.sdk.core.data.AccountManager;
import lib.base.common.net.crypto.SignKey;
import lib.base.common.net.sign.UrlSigner;
import lib.game.sdk.core.data.BaseDatabaseHelper;
import lib.game.sdk.core.data.pay.PayLauncher;

@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends SdkTestSupport {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own activity
     * that has already passed create, start and resume.
     */
    private final TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();

    private void idle() {
        // Only tasks that are already due are run. Delayed tasks stay queued until the looper
        // clock is advanced, as idleFor does in the progress test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Init and login through the sample's buttons, then a click on the floating toolbar */
    private WebViewWithProgress openUserCentre() throws Exception {
        // The first child of the activity's root LinearLayout is clicked as the init step, ahead
        // of the login button.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((LinearLayout) content.getChildAt(0)).getChildAt(0).performClick();
        activity.findViewById(R.id.login_btn).performClick();
        // The toolbar view is looked up only after this idle, so the work posted by login has run
        // by then.
        idle();
        activity.findViewById(R.id.floating_menu_div).performClick();
        idle();
        // Clicking the toolbar puts a BrowserFragment on top, and its web view is awaited here.
        return awaitLoad(topPage());
    }

    /** A signed load is built on the SDK's thread pool and loaded on the main thread */
    private WebViewWithProgress awaitLoad(BrowserFragment page) throws Exception {
        WebViewWithProgress webView = page.getView().findViewById(R.id.float_webview_new);
        // Polls at most 250 times, 20 ms apart (about 5 s). Each round idles the main looper so a
        // load posted from the background thread can run. If nothing was loaded in that time, the
        // view is still returned and the caller's asserts fail instead.
        for (int i = 0; i < 250 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(20);
            idle();
        }
        return webView;
    }

    private BrowserFragment topPage() {
        List<Fragment> pages = activity.getFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the page on top. An empty list gives
        // null, which the close tests assert. The cast assumes every fragment the activity holds
        // is a BrowserFragment.
        return pages.isEmpty() ? null : (BrowserFragment) pages.get(pages.size() - 1);
    }

    private static Object jsBridge(WebViewWithProgress webView) {
        // Returns the object the web view registered as its JavaScript interface, as the shadow
        // recorded it.
        return shadowOf(webView).getJavascriptInterface("");
    }

    private static void callJs(Object bridge, String method, Object... args) throws Exception {
        // Every declared method with that name is invoked with the same arguments. A name with no
        // match does nothing. An overload with other parameters would make invoke throw
        // IllegalArgumentException.
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                // Allows the bridge's non-public methods to be called, as the page's JavaScript
                // could call them.
                m.setAccessible(true);
                m.invoke(bridge, args);
            }
        }
    }

    /** The signature must be the one UrlSigner gives the parameters sent in the page's data */
    private static void assertSigned(String url) {
        Uri uri = Uri.parse(url);
        // The data parameter holds encrypted JSON. It is decrypted with the app key and read back
        // as a string map, and that exact map is what the sign parameter is checked against.
        Map<String, String> params = JsonUtils.fromJson(EncryptUtils.decrypt(uri.getQueryParameter("data"), "YOUR_APP_KEY"),
                new TypeToken<Map<String, String>>() {
                }.getType());
        assertEquals("YOUR_APP_ID", params.get("app_id"));
        // Ties the signed data to the account that openUserCentre logged in.
        assertEquals(AccountManager.getInstance().getUserId(), params.get("user_id"));
        assertEquals(UrlSigner.sign(new SignKey("YOUR_APP_ID", "YOUR_APP_KEY"), params), uri.getQueryParameter("sign"));
    }

    @Test
    public void toolbarOpensTheUserCentreOnItsSignedPage() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        String url = shadowOf(webView).getLastLoadedUrl();
        // The first page is the app's asset page, and its parameters travel encrypted in data
        // rather than as plain query parameters.
        assertTrue(url.startsWith("file:///android_asset/user_center.html?data="));
        assertSigned(url);
        // a secure page loads no insecure content
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, webView.getSettings().getMixedContentMode());
        // the signature headers are all named by hidden strings, so they fold into one
        assertEquals(1, shadowOf(webView).getLastAdditionalHttpHeaders().size());
        // The wait dialog opened for the load is still up, because no progress of 100 has been
        // reported yet.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // the remembered user is read with hidden SQL, so no user page is loaded
        webView.loadUserPage();
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void signedLoadKeepsTheUrlsOwnParameters() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        // The URL is built off the main thread, so the loop below polls until an https URL
        // replaces the asset page. It polls at most 250 rounds of 20 ms.
        webView.loadSignedUrl("https://example.com/page?from=game");
        String url = null;
        for (int i = 0; i < 250 && (url == null || !url.startsWith("https")); i++) {
            Thread.sleep(20);
            idle();
            url = shadowOf(webView).getLastLoadedUrl();
        }
        // The page's own from parameter is kept next to the added data and sign parameters.
        assertEquals("game", Uri.parse(url).getQueryParameter("from"));
        assertSigned(url);
    }

    @Test
    public void progressBarMovesAndTheWaitViewGoesAtFullProgress() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        ProgressView bar = (ProgressView) webView.getChildAt(0);
        // After one second of looper time, with no progress reported by any page, the bar reads
        // 90.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(90, bar.getProgress());
        Dialog waitView = ShadowDialog.getLatestDialog();
        // The installed chrome client is called directly, as a loading page would report progress.
        // A value of 95 moves the bar but leaves the wait dialog up.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 95);
        assertEquals(95, bar.getProgress());
        assertTrue(waitView.isShowing());
        // Only a progress of 100 hides the bar and dismisses the wait dialog.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertEquals(View.GONE, bar.getVisibility());
        assertFalse(waitView.isShowing());
    }

    @Test
    public void aDialogOrFileChooserTheGamesChromeClientHandlesIsNotShownAgain() {
        // A bare web view is enough here; no page is opened and no login is needed.
        WebViewWithProgress webView = new WebViewWithProgress(activity);
        // The game's own client claims alerts and file choosers by returning true.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                return true;
            }
        });
        // The shadow returns the client the view actually installed, which is then called the way
        // a page would call it.
        WebChromeClient proxy = shadowOf(webView).getWebChromeClient();
        // A null JsResult is enough, because the game's handler returns true without touching it.
        assertTrue(proxy.onJsAlert(webView, "https://example.com", "m", null));
        assertTrue(proxy.onShowFileChooser(webView, null, null));
        // what the client leaves is left to the web view
        assertFalse(proxy.onJsConfirm(webView, "https://example.com", "m", null));
    }

    @Test
    public void pageUrlsGoThroughHandleUrl() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        final List<String> actions = new ArrayList<>();
        // Records every local broadcast with the filtered action. LocalBroadcastManager delivers
        // on the main looper, so an idle must run before the count is read.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                actions.add(intent.getAction());
            }
        }, new IntentFilter("com.sdk.sample."));
        // a URL no action claims is loaded by the web view itself
        assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a?b=1"));
        // The unclaimed URL leaves the user centre page open.
        assertTrue(topPage() != null);
        // the link parameter (named by a hidden string) closes the page and tells the game to refresh
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://example.com/a?="));
        // Closing the page is posted work, so the page disappears from the fragment list only
        // after this idle.
        idle();
        assertNull(topPage());
        // Exactly one broadcast matched the filter during the link's handling.
        assertEquals(1, actions.size());
    }

    @Test
    public void jsPayInfoPaysThroughTheSamePathAsThePayButton() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        // The pay channel matches the back end's PAY_CHANNEL. With no trade number the order is
        // turned away, and no order result is stored.
        callJs(jsBridge(webView), "onPayInfo", "{\"MerchantNo\":\"m1\",\"TradeNo\":\"\",\"PayChannel\":\"stubpay\"}");
        idle();
        assertNull(BaseDatabaseHelper.getInstance().getOrderResult());
        // A complete order takes the pay button's path. A toast shows the game order number cp9,
        // and the stored result is trade t9 with status unpaid.
        callJs(jsBridge(webView), "onPayInfo",
                "{\"MerchantNo\":\"m1\",\"TradeNo\":\"t9\",\"GameOrderNo\":\"cp9\",\"PayChannel\":\"stubpay\",\"CashierType\":1}");
        idle();
        assertEquals("cp9", ShadowToast.getTextOfLatestToast());
        assertEquals(PayLauncher.TRADE_UNPAID, BaseDatabaseHelper.getInstance().getOrderResult().getTradeStatus());
        assertEquals("t9", BaseDatabaseHelper.getInstance().getOrderResult().getTradeNo());
    }

    @Test
    public void jsRealNameReachesTheGameWithTheAge() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        // The callback is set on the application's bridge, so it receives what the page reports to
        // the game.
        RecordingCallback callback = new RecordingCallback();
        ((App) activity.getApplication()).tssdkBridge.setCallback(callback);
        // every field is read under a hidden key, so the value under "" fills them all
        callJs(jsBridge(webView), "onUserRealNameCallBack", "{\"\":\"18\"}");
        idle();
        // The age is handed on as the string "18" and the real-name flag as 1. Both are checked in
        // the game's callback and on the stored user.
        assertEquals("18", callback.realName.getAge());
        assertEquals(1, callback.realName.getIsRealName());
        LoginResponse user = AccountManager.getInstance().getUser();
        assertEquals("18", user.getAge());
        assertEquals(1, user.getIsRealName());
    }

    @Test
    public void jsCommonCallBackNavigatesToANewPage() throws Exception {
        WebViewWithProgress webView = openUserCentre();
        BrowserFragment first = topPage();
        // The second argument is the URL to open. A new BrowserFragment is pushed over the user
        // centre rather than reusing it.
        callJs(jsBridge(webView), "onCommonCallBack", "", "https://example.com/next", "");
        idle();
        BrowserFragment next = topPage();
        assertTrue(next != first);
        // The new page loads the given URL signed, with encrypted data appended as a query
        // parameter.
        assertTrue(shadowOf(awaitLoad(next)).getLastLoadedUrl().startsWith("https://example.com/next?data="));
    }

    @Test
    public void pageCallbacksLoadWhatTheyAreGivenAndResultsGoBackToTheOpener() throws Exception {
        openUserCentre();
        BrowserFragment opener = topPage();
        WebViewWithProgress openerView = opener.getView().findViewById(R.id.float_webview_new);
        // onCallback loads the given URL directly in the opener's view, without signing it.
        opener.onCallback("https://example.com/cb", "api1");
        assertEquals("https://example.com/cb", shadowOf(openerView).getLastLoadedUrl());

        BrowserFragment child = BrowserFragment.newInstance("https://example.com/child");
        // Pushes the child over the opener with request code 0.
        opener.openForResult(child, 0);
        idle();
        WebViewWithProgress childView = awaitLoad(child);
        // The child loads the result URL in its own view.
        child.onResultCallback("https://example.com/done", 1, "api2");
        assertEquals("https://example.com/done", shadowOf(childView).getLastLoadedUrl());
        child.close();
        idle();
        // After the child closes, the opener reloads exactly once and is the page on top again.
        assertEquals(1, shadowOf(openerView).getReloadInvocations());
        assertTrue(topPage() == opener);
    }

    @Test
    public void urlActionHandlerRules() throws Exception {
        openUserCentre();
        BrowserFragment page = topPage();
        final List<String> events = new ArrayList<>();
        // A handler built apart from any page, so the listener's events can be seen in isolation.
        UrlActionHandler handler = new UrlActionHandler();
        handler.setListener(new UrlActionHandler.UrlActionListener() {
            public void onLoadingStopped() {
                events.add("stopped");
            }

            public void onResultOk() {
                events.add("ok");
            }

            public void onRetry() {
                events.add("retry");
            }

            public void onNameChanged(String name) {
                events.add("name");
            }

            public void onSettingChanged() {
                events.add("setting");
            }
        });
        // only request 0 with result 1 counts as done
        handler.onResultReceived(0, 0, null);
        // Request 1 with result 1 is ignored as well.
        handler.onResultReceived(1, 1, null);
        // Of the three calls, only this one fires onResultOk, which gives the first event, "ok".
        handler.onResultReceived(0, 1, null);
        // an empty URL is not handled
        assertFalse(handler.handleUrl(page, null, ""));
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
        // UrlQuerySanitizer drops parameters it has no rule for unless unregistered ones are
        // allowed, so without this the parsed link would lose its parameter.
        sanitizer.setAllowUnregisteredParamaters(true);
        sanitizer.parseUrl("https://example.com/a?=");
        // The setting toggle counts as handled and adds "setting" after "ok".
        assertTrue(handler.handleToggleSetting(sanitizer));
        assertEquals("[ok, setting]", events.toString());
        // the view to toggle (named by a hidden string) is not there, so the page closes
        assertTrue(handler.handleViewToggle(page, sanitizer));
        // The close is posted, so the page is gone only after this idle.
        idle();
        assertNull(topPage());
    }
}
