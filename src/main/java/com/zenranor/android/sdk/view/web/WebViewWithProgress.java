/*
 * A WebView that draws a thin progress bar over its content, signs URL query parameters on a
 * worker thread before loading, and exposes a JavaScript bridge to the page. Every load records
 * its start time in SdkConstants. The bar first animates to 90 over 800 ms; after that, real
 * progress from the chrome client moves it, and 100 hides it. The bridge checks page messages,
 * reposts navigation and callback requests to the registered WebViewHandler on the main thread,
 * starts payments and stores real-name data. A caller's WebChromeClient is wrapped in a proxy, so
 * the bar keeps updating while the caller's client handles each event first.
 */
package com.zenranor.android.sdk.view.web;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.apollo.android.pay.entity.CreateOrder;
import com.pelsatra.sdk.app.SquirrelApplication;
import com.zenranor.android.sdk.constants.SdkConstants;
import com.zenranor.android.sdk.entity.SdcardUser;
import com.zenranor.android.sdk.entity.UserRegister;
import com.zenranor.android.sdk.view.ProgressView;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import lib.base.common.net.crypto.SignKey;
import lib.base.common.net.request.RequestParams;
import lib.base.common.net.sign.UrlSigner;
import app.base.common.utils.CheckUtils;
import lib.base.common.util.DisplayUtils;
import app.base.common.utils.JsonUtils;
import app.base.common.utils.LogUtils;
import app.base.common.utils.ResourceUtils;
import app.base.common.utils.ThreadPoolManager;
import app.client.main.core.service.store.AppSettings;
import app.login.sdk.core.data.db.UserDatabaseHelper;
import lib.game.sdk.core.StringTable;
import lib.game.sdk.core.data.BaseDatabaseHelper;
import lib.game.sdk.core.data.net.sign.BaseRequestParams;
import lib.game.sdk.core.data.pay.PayLauncher;

public class WebViewWithProgress extends WebView {

    /**
     * Set when the intro animation ends. While it is set, onProgressChanged drives the bar from
     * real page progress. It is cleared again when the bar is hidden at 100.
     */
    private boolean progressDone;
    /**
     * Latest progress reported by the chrome client. It is read when the intro animation ends, so
     * the bar can be hidden at once if the page has already finished.
     */
    private int lastProgress;
    private ProgressView progressView;
    private ValueAnimator progressAnimator;
    /**
     * Receiver for bridge requests. While it is null, those requests are dropped.
     */
    private WebViewHandler webViewHandler;
    /**
     * The caller's client, which ProxyChromeClient delegates to. It is null when no client was
     * set.
     */
    private WebChromeClient chromeClient;
    private final Context context;

    /**
     * A static main-looper handler shared by all instances. It moves work from the signing thread
     * and the JavaScript bridge thread back to the UI thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Last URL built by loadSignedUrlWithSigner. It is written on a worker thread and stays null
     * until a signed load has run.
     */
    private String currentUrl;


    public WebViewWithProgress(Context context) {
        this(context, null);
    }

    @Override
    public void loadUrl(String url) {
        // The start time goes into a shared static field before every single-argument load. The
        // two-argument overload does the same, so both load paths are timed.
        SdkConstants.loadUrlTime = System.currentTimeMillis();
        super.loadUrl(url);
    }

    public WebViewWithProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Enables JavaScript and DOM storage, turns off zoom and the HTTP cache, and blocks mixed
     * content and cross-origin access from file URLs. It is called once from initViews, before the
     * bridge is registered.
     */
    private void setupWebSettings() {
        WebSettings webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);                  // 设置是否允许webview使用JS，设为true
        webSettings.setSupportZoom(false);                       // 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        webSettings.setPluginState(WebSettings.PluginState.ON);  // 支持插件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口
        webSettings.setAllowFileAccess(true);                    // 设置可以访问文件
        webSettings.setLoadWithOverviewMode(true);               // 自适应屏幕
        webSettings.setDomStorageEnabled(true);                  // 启用DOM storage
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);     // 不使用缓存，所有内容都从网络上获取
        webSettings.setUseWideViewPort(true);                    // 这个属性用来设置是否为页面充满WebView
        webSettings.setAppCacheEnabled(true);                    // 启用App Cache
        // The safe-browsing setter exists only from API 26 (O) onward, so the call is guarded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            webSettings.setSafeBrowsingEnabled(false);
        }

        // 不允许https页面加载http内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
    }

    /**
     * Makes the view transparent and focusable, adds the progress bar, starts the intro animation,
     * applies the settings and registers the bridge. It runs from the three-argument constructor
     * after context is assigned, because the ProgressView is built from that context.
     */
    private void initViews() {

        setFocusable(true);
        setFocusableInTouchMode(true);
        // Both the background color and any background drawable's alpha are cleared, so whatever
        // is behind the view shows through until the page paints.
        setBackgroundColor(Color.TRANSPARENT);
        Drawable drawable = getBackground();
        if (drawable != null) {
            drawable.setAlpha(0);
        }
        progressView = new ProgressView(context);
        // The bar fills the width and is 3 dp tall, converted to pixels for the current screen
        // density.
        progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DisplayUtils.dp2px(context, 3f)));
        progressView.setColor(ResourceUtils.getColorResourceId(StringTable.decode("")));
        progressView.setProgress(0);

        // The animated value rises from 0 to 90 over 800 ms, giving quick feedback before real
        // progress arrives. The last 10 percent is left to onProgressChanged.
        progressAnimator = ValueAnimator.ofInt(0, 90);
        progressAnimator.setDuration(800);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                progressView.setProgress(value);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Control of the bar passes to onProgressChanged here. A 100 that arrived during
                // the animation was skipped, because progressDone was still false then, so the bar
                // is hidden here instead. For example, a page that finishes in 500 ms has
                // lastProgress at 100 when the 800 ms animation ends.
                progressDone = true;
                if (lastProgress == 100) {
                    progressView.setVisibility(GONE);
                    progressAnimator.cancel();
                    progressDone = false;
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        // The animator was just created, so this starts it once at construction.
        if (!progressAnimator.isRunning()) {
            progressAnimator.start();
        }

        // The bar is added as a child view, so it draws over the page content.
        addView(progressView);


        setupWebSettings();
        // The bridge is registered under a name from StringTable. Page scripts reach the JsBridge
        // methods through that name.
        addJavascriptInterface(new JsBridge(), StringTable.decode(""));
    }

    /**
     * Looks up the user whose id is stored in AppSettings. It loads one of two pages depending on
     * whether that user has auto-login enabled. When no user record matches, nothing is loaded.
     */
    public void loadUserPage() {
        String userId = AppSettings.getInstance().getString(StringTable.decode(""));
        SdcardUser sdcardUser = UserDatabaseHelper.getInstance().queryUser(userId);

        if (CheckUtils.isNotNull(sdcardUser)) {
            if (sdcardUser.isAutoLogin()) {
                loadUrl(StringTable.decode(""));
            } else {
                loadUrl(StringTable.decode(""));
            }
        }
    }

    /**
     * Loads a fixed page from StringTable. Any exception thrown by the load is swallowed, so
     * callers never see a failure.
     */
    public void loadFallbackUrl() {
        try {
            loadUrl(StringTable.decode(""));
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Changes the bar's color using a resource id. The call is ignored while the bar is null.
     */
    public void setProgressColor(int resId) {
        if (progressView != null) {
            progressView.setColor(resId);
        }
    }

    /**
     * Keeps the caller's client but installs a new ProxyChromeClient in its place. Progress
     * tracking lives in that proxy, so the bar follows page progress only while a non-null client
     * is set; passing null removes the chrome client entirely.
     */
    @Override
    public void setWebChromeClient(WebChromeClient client) {
        this.chromeClient = client;
        if (CheckUtils.isNull(client)) {
            super.setWebChromeClient(null);
        } else {
            super.setWebChromeClient(new ProxyChromeClient());
        }
    }

    /**
     * Both other constructors chain to this one. context is stored before initViews runs, because
     * the bar is created from it.
     */
    public WebViewWithProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // Timed the same way as the one-argument overload. Signed loads arrive here together with
        // their headers.
        SdkConstants.loadUrlTime = System.currentTimeMillis();
        super.loadUrl(url, additionalHttpHeaders);
    }

    /**
     * Signs using a default BaseRequestParams whose token is null.
     */
    public void loadSignedUrl(String url) {
        loadSignedUrlWithSigner(url, new BaseRequestParams() {
            @Override
            public String getToken() {
                return null;
            }
        });
    }

    /**
     * Runs as a ThreadPoolManager task. It copies the URL's query parameters, drops six keys,
     * signs the signer's parameters, and rebuilds the URL from its base, the signature, the key
     * value and the remaining parameters. The result is then loaded on the main thread with the
     * signature headers. signer must be non-null, since its key and parameters are read
     * unconditionally.
     */
    public void loadSignedUrlWithSigner(final  String url, final RequestParams signer) {
        ThreadPoolManager.getInstance().executeTask(new Runnable() {
            @Override
            public void run() {
                // When the URL is not valid, the whole task does nothing and no load or callback
                // follows.
                if (CheckUtils.isValidString(url)) {
                    LogUtils.getInstance().logDebug(StringTable.decode("") + url);

                    Map<String, String> staticParam = null;
                    UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
                    // Unregistered parameters must be allowed. Otherwise the sanitizer drops every
                    // parameter it was not told about, and staticParam would stay null.
                    sanitizer.setAllowUnregisteredParamaters(true);
                    sanitizer.parseUrl(url);
                    List<UrlQuerySanitizer.ParameterValuePair> paramList = sanitizer.getParameterList();
                    if (paramList != null && !paramList.isEmpty()) {
                        staticParam = new HashMap<>(paramList.size());
                        // If a key appears more than once in the query, the last value wins,
                        // because later puts overwrite earlier ones.
                        for (UrlQuerySanitizer.ParameterValuePair pair : paramList) {
                            staticParam.put(pair.mParameter, pair.mValue);
                        }
                    }

                    // Keys are removed only when the URL had a query. A URL without one passes
                    // null as the static parameters to buildUrl.
                    if (staticParam != null) {
                        staticParam.remove(StringTable.decode(""));
                        staticParam.remove(StringTable.decode(""));
                        staticParam.remove(StringTable.decode(""));
                        staticParam.remove(StringTable.decode(""));
                        staticParam.remove(StringTable.decode(""));
                        staticParam.remove(StringTable.decode(""));
                    }

                    final SignKey aesKey = signer.getKey();
                    // Capacity 3 matches the most headers added below. The key-id header is added
                    // only when the key has a valid id.
                    final Map<String, String> headers = new HashMap<>(3);
                    final String signature = UrlSigner.sign(aesKey, signer.getParams());
                    headers.put(StringTable.decode(""), signature);
                    if (CheckUtils.isValidString(aesKey.getId())) {
                        headers.put(StringTable.decode(""), aesKey.getId());
                    }
                    headers.put(StringTable.decode(""),
                            StringTable.decode(""));

                    String baseUrl = url;
                    // Everything from the last occurrence of the separator taken from StringTable
                    // onward is cut off, leaving the base URL. When the separator is absent, the
                    // whole URL is used as the base.
                    int indexOfQuestion = url.lastIndexOf(StringTable.decode(""));
                    if (indexOfQuestion != -1) {
                        baseUrl = url.substring(0, indexOfQuestion);
                    }

                    final String signedUrl = UrlSigner.buildUrl(
                            signer.getParams(), baseUrl, signature,
                            null, aesKey.getValue(), staticParam);
                    // Stored before the post, so getCurrentUrl returns the signed form even before
                    // the page starts loading.
                    currentUrl = signedUrl;
                    LogUtils.getInstance().logDebug(
                            StringTable.decode("") + signedUrl);
                    // WebView loads must happen on the UI thread, so the load is posted back
                    // through mainHandler, carrying the headers built above.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (CheckUtils.isValidString(signedUrl)) {
                                loadUrl(signedUrl, headers);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Returns the last signed URL, not necessarily the page now shown. Plain loadUrl calls do not
     * update it.
     */
    public String getCurrentUrl() {
        return currentUrl;
    }

    /**
     * Should be set before page scripts call the bridge. Requests that arrive while it is null are
     * dropped.
     */
    public void setWebViewHandler(WebViewHandler webViewHandler) {
        this.webViewHandler = webViewHandler;
    }

    /**
     * Called by page JavaScript on a WebView background thread, not the UI thread. Each method
     * checks its input before acting. Navigation and callback requests are reposted to the main
     * thread before they reach webViewHandler.
     */
    private class JsBridge {

        @JavascriptInterface
        public void onCommonCallBack(String evt, final String url, String message) {
            if (evt.equals(StringTable.decode(""))) {
                // Only URLs that start with one of two prefixes from StringTable are forwarded.
                // All others are dropped silently.
                if (CheckUtils.isValidString(url)
                        && (url.startsWith(StringTable.decode(""))
                            || url.startsWith(StringTable.decode("")))) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Exceptions from the handler are swallowed, so a failing host
                            // callback cannot crash the main thread.
                            try {
                                if (null != webViewHandler) {
                                    webViewHandler.onNavigate(url);
                                }
                            } catch (Exception ignore) {}
                        }
                    });
                }
            } else if (evt.equals(StringTable.decode(""))) {
                if( CheckUtils.isValidString( message ) ) {
                    try {
                        // The message is URL-decoded using the charset name from StringTable
                        // before JSON parsing. Bad encoding or invalid JSON falls into the outer
                        // catch, and the message is dropped.
                        final JSONObject json = new JSONObject( URLDecoder.decode(
                                message, StringTable.decode("")) );
                        final String callbackApiId = json.optString( StringTable.decode("") );

                        // The callback id must pass the same kind of two-prefix check before any
                        // action is taken.
                        if (CheckUtils.isValidString(callbackApiId)
                                && (callbackApiId.startsWith(StringTable.decode(""))
                                    || callbackApiId.startsWith(StringTable.decode("")))) {
                            // type chooses the action: 2 forwards a callback URL, and 1 forwards a
                            // result page with a code. optInt returns 0 for a missing key, and 0
                            // or any other value does nothing.
                            int type = json.optInt( StringTable.decode("") );

                            if( type == 2 ) {
                                final String callbackUrl = json.optString(StringTable.decode(""));
                                // Like the navigation URL, the callback URL must start with one of
                                // two allowed prefixes.
                                if (CheckUtils.isValidString(callbackUrl)
                                        && (callbackUrl.startsWith(StringTable.decode(""))
                                            || callbackUrl.startsWith(StringTable.decode("")))) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                if (null != webViewHandler) {
                                                    webViewHandler.onCallback(callbackUrl, callbackApiId);
                                                }
                                            } catch (Exception ignore) {}
                                        }
                                    });
                                }
                            } else if( type == 1 ) {
                                // Type 1 needs only a valid page string. No prefix check is
                                // applied to it.
                                final String callbackPage = json.optString( StringTable.decode("") );
                                if( CheckUtils.isValidString( callbackPage ) ) {
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                // -1 stays as the code when the field is missing or
                                                // not hexadecimal, and the handler is still called.
                                                // Parsing happens inside the posted runnable, on the
                                                // main thread.
                                                int code = -1;
                                                try{
                                                    // 结果码为十六进制字符串
                                                    String hexCode = json.optString(StringTable.decode(""));
                                                    // Radix 16 means "1A" becomes 26 and "ff" becomes
                                                    // 255. A value with letters beyond f throws, which
                                                    // leaves -1.
                                                    code = Integer.parseInt(hexCode, 16);
                                                } catch(Exception e) {
                                                    e.printStackTrace();
                                                }
                                                if (null != webViewHandler) {
                                                    webViewHandler.onResultCallback(
                                                            callbackPage, code, callbackApiId);
                                                }
                                            } catch (Exception ignore) {}
                                        }
                                    });
                                }
                            }
                        }
                    } catch( Exception e ) {}
                }
            }
        }

        /**
         * Parses the JSON into a CreateOrder. Payment starts only when both the merchant number
         * and the trade number are valid. The stored pay state is reset just before PayLauncher
         * starts, using the application context rather than the view's context.
         */
        @JavascriptInterface
        public void onPayInfo(String payInfo) {
            if (CheckUtils.isValidString(payInfo)) {
                CreateOrder order = JsonUtils.fromJson(payInfo, CreateOrder.class);
                String merchantNo = order.getMerchantNo();
                String tradeNo    = order.getTradeNo();
                if (CheckUtils.isValidString(merchantNo)
                        && CheckUtils.isValidString(tradeNo)) {
                    BaseDatabaseHelper.getInstance().resetPayState();
                    PayLauncher.startPay(SquirrelApplication.getContext(), order);
                }
            }
        }

        /**
         * Copies name, age, birthday and ID number from the JSON into a new UserRegister and saves
         * it. Empty data returns early, and invalid JSON is only printed. Missing name, birthday
         * and ID fields are stored as empty strings, while a missing age takes its default from
         * StringTable.
         */
        @JavascriptInterface
        public void onUserRealNameCallBack(String data)
        {
            LogUtils.getInstance().logDebug(StringTable.decode(""));
            if (TextUtils.isEmpty(data)) return;
            try {
                UserRegister register = new UserRegister();
                JSONObject jsonObject = new JSONObject(data);
                register.setRealName(jsonObject.optString(StringTable.decode(""), ""));
                register.setAge(jsonObject.optString(StringTable.decode(""), StringTable.decode("")));
                register.setBirthDay(jsonObject.optString(StringTable.decode(""),""));
                register.setIDCardNo(jsonObject.optString(StringTable.decode(""),""));
                // The record is flagged real-name with 1 no matter which fields were present.
                register.setIsRealName(1L);
                BaseDatabaseHelper.getInstance()
                        .saveUserRegister(register);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Offers each event to the caller's chromeClient first. A true result from the caller ends
     * handling; otherwise the default WebChromeClient behaviour runs. Progress and title events
     * also update the bar and detect error pages.
     */
    private class ProxyChromeClient extends WebChromeClient {

        @Override
        public void onCloseWindow(WebView view) {
            // This callback returns nothing, so the caller is notified and the default always runs
            // afterwards.
            if (chromeClient != null) {
                chromeClient.onCloseWindow(view);
            }
            super.onCloseWindow(view);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            if (chromeClient != null && chromeClient.onConsoleMessage(consoleMessage)) {
                return true;
            }
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                boolean isUserGesture, Message resultMsg) {
            // Returning true means the caller takes on creating the window and sending resultMsg.
            // Otherwise the default declines to open a window.
            if (chromeClient != null && chromeClient.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
                return true;
            }
            return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                JsResult result) {
            // A true result means the caller must confirm or cancel result itself. Otherwise the
            // default lets WebView show its own dialog.
            if (chromeClient != null && chromeClient.onJsAlert(view, url, message, result)) {
                return true;
            }
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsBeforeUnload(WebView view, String url, String message,
                JsResult result) {
            if (chromeClient != null && chromeClient.onJsBeforeUnload(view, url, message, result)) {
                return true;
            }
            return super.onJsBeforeUnload(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message,
                JsResult result) {
            if (chromeClient != null && chromeClient.onJsConfirm(view, url, message, result)) {
                return true;
            }
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message,
                String defaultValue, JsPromptResult result) {
            if (chromeClient != null && chromeClient.onJsPrompt(view, url, message, defaultValue, result)) {
                return true;
            }
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            // The caller sees progress first. lastProgress is then recorded for the check made
            // when the animation ends.
            if (chromeClient != null) {
                chromeClient.onProgressChanged(view, progress);
            }
            lastProgress = progress;
            // 新页面开始加载时重新显示进度条
            if (progress < 100 && progressView.getVisibility() == GONE) {
                progressView.setProgress(0);
                progressView.setVisibility(VISIBLE);
                progressAnimator.start();
            }
            String url = view.getUrl();
            LogUtils.getInstance().logDebug(StringTable.decode("") + progress
                    + StringTable.decode("") + url);
            // After the animation, real progress only moves the bar forward from 90. For example,
            // 40 keeps it at 90, 95 sets 95, and 100 hides it and clears progressDone.
            if (progressDone) {
                if (progress == 100) {
                    progressView.setVisibility(GONE);
                    progressAnimator.cancel();
                    progressDone = false;
                } else if (progress < 90) {
                    progressView.setProgress(90);
                } else {
                    progressView.setProgress(progress);
                }
            }
            super.onProgressChanged(view, progress);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // The default runs first, then the caller's client receives the title.
            super.onReceivedTitle(view, title);
            if (chromeClient != null) {
                chromeClient.onReceivedTitle(view, title);
            }
            // Android M 以下通过页面标题识别错误页
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Below API 23 (M), a title equal to any entry in ERROR_TITLES causes a page from
                // StringTable to be loaded in its place. title must be non-null here, since equals
                // is called on it.
                for (String errorTitle : SdkConstants.WebPage.ERROR_TITLES) {
                    if (title.equals(errorTitle)) {
                        view.loadUrl(StringTable.decode(""));
                        break;
                    }
                }
            }

        }

        @Override
        public boolean onShowFileChooser(WebView webView,
                ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // The default returns false, meaning no chooser is shown. A caller that returns true
            // must later invoke filePathCallback to supply the files or cancel.
            if (chromeClient != null && chromeClient.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

    }
}
