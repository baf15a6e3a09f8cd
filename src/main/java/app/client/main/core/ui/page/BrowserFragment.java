/*
 * Hosts a web page as a fragment added over an activity's content view. The URL given at creation
 * is stored in the arguments bundle, and onCreateView loads it through loadSignedUrl. URL loads
 * are routed to a UrlActionHandler whose listener is this fragment. Further pages open on the same
 * host activity. A page opened for a result hands its stored result code and its own arguments to
 * the opener's handler when it closes. Most remaining events just reload the page or hide the
 * loading view.
 */
package app.client.main.core.ui.page;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sdk.sample.R;
import com.zenranor.android.sdk.view.loadWait.LoadWaitView;
import com.zenranor.android.sdk.view.web.LoadProgressChromeClient;
import com.zenranor.android.sdk.view.web.WebViewHandler;
import com.zenranor.android.sdk.view.web.WebViewWithProgress;

import app.client.main.core.service.web.UrlActionHandler;

/**
 * 用户中心的网页：盖在游戏界面上，页面打开的地址交给 UrlActionHandler 处理
 */
public class BrowserFragment extends Fragment implements WebViewHandler, UrlActionHandler.UrlActionListener {

    private static final String ARG_URL = "url";

    /**
     * Set by show before the fragment is attached; onCreateView falls back to getActivity when the
     * page was added some other way.
     */
    public Activity hostActivity;

    private WebViewWithProgress webView;
    private LoadWaitView loadWaitView;
    private UrlActionHandler actionHandler;
    /** 页面回传的结果码，关闭时交给打开它的页面 */
    private int resultCode;

    public static BrowserFragment newInstance(String url) {
        return withUrl(new BrowserFragment(), url);
    }

    /**
     * Generic so subclasses keep their own type when the URL is attached; any arguments set
     * earlier are replaced.
     */
    protected static <T extends BrowserFragment> T withUrl(T page, String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        page.setArguments(args);
        return page;
    }

    /**
     * 在 activity 的界面上打开页面
     */
    public static void show(Activity activity, BrowserFragment page) {
        page.hostActivity = activity;
        // Adding to android.R.id.content layers the page over the activity's whole content.
        // commitAllowingStateLoss lets this run even after the activity saved its state.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, page).commitAllowingStateLoss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (hostActivity == null) {
            hostActivity = getActivity();
        }
        View root = inflater.inflate(R.layout.float_webview, container, false);
        webView = root.findViewById(R.id.float_webview_new);
        actionHandler = new UrlActionHandler();
        actionHandler.setListener(this);
        webView.setWebViewHandler(this);
        loadWaitView = new LoadWaitView(hostActivity);
        webView.setWebChromeClient(new LoadProgressChromeClient(loadWaitView));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The handler's answer decides the outcome: true keeps the WebView from loading
                // the URL, false lets it load as usual.
                return actionHandler.handleUrl(BrowserFragment.this, view, url);
            }
        });
        String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            loadWaitView.show();
            webView.loadSignedUrl(url);
        }
        return root;
    }

    public void open(BrowserFragment page) {
        show(hostActivity, page);
    }

    public void openForResult(BrowserFragment page, int requestCode) {
        // The target fragment and request code set here are what close on the new page uses to
        // send its result back to this one.
        page.setTargetFragment(this, requestCode);
        open(page);
    }

    public void close() {
        if (getTargetFragment() instanceof BrowserFragment) {
            ((BrowserFragment) getTargetFragment()).actionHandler.onResultReceived(getTargetRequestCode(), resultCode,
                    getArguments());
        }
        loadWaitView.dismiss();
        hostActivity.getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }

    public void goBack() {
        // Back walks the WebView history first and closes the page only once there is nothing left
        // to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    public View findView(int id) {
        return getView() == null ? null : getView().findViewById(id);
    }

    @Override
    public void onNavigate(String url) {
        open(newInstance(url));
    }

    @Override
    public void onCallback(String callbackUrl, String callbackApiId) {
        webView.loadUrl(callbackUrl);
    }

    @Override
    public void onResultCallback(String callbackPage, int code, String callbackApiId) {
        // Kept until close reports it to the page that opened this one for a result.
        resultCode = code;
        webView.loadUrl(callbackPage);
    }

    @Override
    public void onLoadingStopped() {
        loadWaitView.dismiss();
    }

    @Override
    public void onResultOk() {
        webView.reload();
    }

    @Override
    public void onRetry() {
        webView.reload();
    }

    @Override
    public void onNameChanged(String name) {
        webView.reload();
    }

    @Override
    public void onSettingChanged() {
        webView.reload();
    }
}
