/*
 * Turns URLs that a BrowserFragment's WebView is about to load into in-app actions. handleUrl
 * first checks the decoded URL for a close request in one query parameter. Otherwise dispatchUrl
 * reads an action name from another parameter, lowercases it and maps it to an action index. It
 * then runs that action, such as opening a screen, saving a file, copying text, toggling a
 * setting, confirming a sync or opening the link outside the app. Results reach the host only
 * through the UrlActionListener given to setListener, and every call site skips the callback while
 * none is set.
 */
package app.client.main.core.service.web;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.UrlQuerySanitizer;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.pelsatra.sdk.app.SquirrelApplication;

import app.client.main.core.StringTable;
import app.client.main.core.auth.LoginState;
import app.client.main.core.service.BaseDatabaseHelper;
import app.client.main.core.service.link.ExternalOpener;
import app.client.main.core.service.store.AppSettings;
import app.client.main.core.service.store.FileSaver;
import app.client.main.core.ui.dialog.ConfirmDialog;
import app.client.main.core.ui.page.BrowserFragment;
import app.client.main.core.ui.page.profile.ProfileFragment;
import app.client.main.core.ui.page.screen.OverviewFragment;
import app.client.main.core.ui.page.screen.SelectionFragment;
import app.client.main.core.ui.page.screen.WebPageFragment;
import app.client.main.core.ui.page.screen.detail.DetailFragment;
import app.client.main.core.ui.page.screen.detail.DetailListFragment;
import app.base.common.utils.NetworkUtils;
import app.base.common.utils.ResourceUtils;
import app.lib.common.util.UrlUtils;

public class UrlActionHandler {

    /**
     * Callbacks to the hosting screen. Each one fires only while a listener is set, and only from
     * the matching branch of this class.
     */
    public interface UrlActionListener {
        void onLoadingStopped();
        void onResultOk();
        void onRetry();
        void onNameChanged(String name);
        void onSettingChanged();
    }

    /**
     * May be null. Every use checks it first, so the URL actions still run without a host
     * callback.
     */
    private UrlActionListener listener;
    /**
     * Cleared at the start of each handleUrl call and set to the lowercased action name whenever
     * dispatchUrl finds a non-empty one.
     */
    private String lastScheme;

    /**
     * Tries a context in this order: hostActivity, then getActivity(), then getContext(). If all
     * three are null, nothing happens, but true is still returned, so the URL counts as handled.
     */
    private boolean openTrimmedUrl(BrowserFragment bf, WebView webView, String url) {
        Context ctx = bf.hostActivity;
        if (ctx == null) {
            ctx = bf.getActivity();
        }
        if (ctx == null) {
            ctx = bf.getContext();
        }
        if (ctx != null) {
            if (listener != null) {
                listener.onLoadingStopped();
            }

            if (webView != null) {
                // Stops the WebView's own load so the link opens only outside the app.
                webView.stopLoading();
            }

            // Cuts the URL at the first of two markers, and tries the second marker only when the
            // first is absent. If a marker starts at index 10, only characters 0 through 9 are
            // kept.
            int index = url.indexOf(StringTable.get(""));
            if (index != -1) {
                url = url.substring(0, index);
            } else {
                index = url.indexOf(StringTable.get(""));
                if (index != -1) {
                    url = url.substring(0, index);
                }
            }
            // A marker at index 0 leaves an empty string, so nothing is opened.
            if (!TextUtils.isEmpty(url)) {
                ExternalOpener.open(url, ctx);
            }
        }
        return true;
    }

    /**
     * Returns true once the URL is consumed by a close request or a recognised action parameter.
     * Returns false for a null or empty URL, or when no action parameter is present. The decoded
     * form is used only for the close check, while dispatchUrl gets the raw URL.
     */
    public boolean handleUrl(BrowserFragment bf, WebView webView, String url) {
        lastScheme = "";
        if (!TextUtils.isEmpty(url)) {
            String decodedUrl = Uri.decode(url);
            if (handleLinkParam(bf, decodedUrl)) {
                return true;
            }

            return dispatchUrl(bf, webView, url);
        }

        return false;
    }

    /**
     * Only the pair requestCode 0 and resultCode 1 reaches the listener. Request code 0 is the one
     * action 2 passes to openForResult.
     */
    public void onResultReceived(int requestCode, int resultCode, Bundle b) {
        if (requestCode == 0 && resultCode == 1) {
            if (listener != null) {
                listener.onResultOk();
            }
        }
    }

    /**
     * Works only while the fragment is attached (isAdded). A detached or null fragment always
     * yields false.
     */
    private boolean handleLinkParam(BrowserFragment browserFragment, String url) {
        if (browserFragment != null && browserFragment.isAdded()) {
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            // Without this flag, UrlQuerySanitizer drops every parameter that was not registered,
            // so getValue would find nothing.
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.parseUrl(url);
            String linkParam = sanitizer.getValue(StringTable.get(""));
            // Calling equals on the constant makes a missing parameter (null) compare false
            // instead of throwing.
            if (StringTable.get("").equals(linkParam)) {
                return sendBroadcastAndClose(browserFragment);
            }
        }

        return false;
    }

    /**
     * Opens the URL in a new WebPageFragment with an empty title, pushed on top of the current
     * fragment.
     */
    public void showNotice(BrowserFragment bf, String url) {
        WebPageFragment fragment = WebPageFragment.newInstance("", url, true);
        bf.open(fragment);
    }

    /**
     * Needs a network connection. Online, a missing or empty id opens the selection screen, while
     * a present id loads that record and closes the fragment. Offline, a long toast is shown
     * instead. The result is always true.
     */
    private boolean handleStoreRequest(BrowserFragment browserFragment, UrlQuerySanitizer sanitizer) {
        if (NetworkUtils.isNetworkConnected(SquirrelApplication.getContext())) {
            String id = sanitizer.hasParameter(StringTable.get("")) ?
                    sanitizer.getValue(StringTable.get("")) : "";
            if (TextUtils.isEmpty(id)) {
                browserFragment.open(SelectionFragment.newInstance());
            } else {
                BaseDatabaseHelper.getInstance().loadById(id);
                browserFragment.close();
            }
        } else {
            BaseDatabaseHelper.getInstance().showMessage(ResourceUtils.getString(StringTable.get("")), Toast.LENGTH_LONG);
        }

        return true;
    }

    private boolean dispatchUrl(BrowserFragment bf, WebView webView, String url) {
        if (bf != null && !TextUtils.isEmpty(url)) {
            System.out.println(StringTable.get("") + url);
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer();
            sanitizer.setAllowUnregisteredParamaters(true);
            sanitizer.parseUrl(url);
            // getValue returns null when the parameter is absent, and TextUtils.isEmpty treats
            // that like an empty string.
            String scheme = sanitizer.getValue(StringTable.get(""));
            if (!TextUtils.isEmpty(scheme)) {
                // Lowercasing makes the match case-insensitive, so "Open" and "OPEN" map to the
                // same action.
                scheme = lastScheme = scheme.toLowerCase();

                // resolve the action by hash first, then by exact match
                int actionIndex;
                switch (scheme.hashCode()) {
                    case -1085342467:
                        actionIndex = scheme.equals(StringTable.get("")) ? 14 : -1;
                        break;
                    case -1075828492:
                        actionIndex = scheme.equals(StringTable.get("")) ? 4 : -1;
                        break;
                    case -1010136971:
                        actionIndex = scheme.equals(StringTable.get("")) ? 6 : -1;
                        break;
                    case -914671791:
                        actionIndex = scheme.equals(StringTable.get("")) ? 2 : -1;
                        break;
                    case -838846263:
                        actionIndex = scheme.equals(StringTable.get("")) ? 12 : -1;
                        break;
                    case -806191449:
                        actionIndex = scheme.equals(StringTable.get("")) ? 9 : -1;
                        break;
                    case -279507938:
                        actionIndex = scheme.equals(StringTable.get("")) ? 0 : -1;
                        break;
                    case -254921939:
                        actionIndex = scheme.equals(StringTable.get("")) ? 18 : -1;
                        break;
                    case -242541827:
                        actionIndex = scheme.equals(StringTable.get("")) ? 17 : -1;
                        break;
                    case 3059573:
                        actionIndex = scheme.equals(StringTable.get("")) ? 3 : -1;
                        break;
                    case 3452698:
                        actionIndex = scheme.equals(StringTable.get("")) ? 5 : -1;
                        break;
                    case 94756344:
                        actionIndex = scheme.equals(StringTable.get("")) ? 15 : -1;
                        break;
                    case 103149417:
                        actionIndex = scheme.equals(StringTable.get("")) ? 7 : -1;
                        break;
                    case 473952381:
                        actionIndex = scheme.equals(StringTable.get("")) ? 10 : -1;
                        break;
                    case 1085444827:
                        actionIndex = scheme.equals(StringTable.get("")) ? 8 : -1;
                        break;
                    case 1212008499:
                        actionIndex = scheme.equals(StringTable.get("")) ? 16 : -1;
                        break;
                    case 1536547157:
                        actionIndex = scheme.equals(StringTable.get("")) ? 1 : -1;
                        break;
                    case 1673152282:
                        actionIndex = scheme.equals(StringTable.get("")) ? 11 : -1;
                        break;
                    case 2022775621:
                        actionIndex = scheme.equals(StringTable.get("")) ? 13 : -1;
                        break;
                    default:
                        actionIndex = -1;
                        break;
                }

                // An index of -1 falls through to default and does nothing. The method still
                // returns true below, so any URL with a non-empty action name is consumed even
                // when the name is unknown.
                switch (actionIndex) {
                    case 0:
                        saveFromUri(url);
                        break;
                    case 1:
                        bf.open(OverviewFragment.newInstance());
                        break;
                    case 2:
                        // Request code 0 here is what onResultReceived checks for when the detail
                        // screen returns.
                        bf.openForResult(DetailFragment.newInstance(1), 0);
                        break;
                    case 3:
                        copyToClipboard(sanitizer);
                        break;
                    case 4:
                        bf.open(DetailListFragment.newInstance());
                        break;
                    // Two different action names share the same notice behaviour.
                    case 5:
                    case 6:
                        showNotice(bf, url);
                        break;
                    case 7:
                        sendBroadcastAndClose(bf);
                        break;
                    case 8:
                        webView.reload();
                        break;
                    case 9:
                        bf.open(ProfileFragment.newInstance());
                        break;
                    case 10:
                        handleStoreRequest(bf, sanitizer);
                        break;
                    case 11:
                        handleToggleSetting(sanitizer);
                        break;
                    case 12:
                        // Unlike action 14, the full untrimmed URL is opened, with the application
                        // context and without stopping the WebView.
                        ExternalOpener.open(url, SquirrelApplication.getContext());
                        break;
                    case 13:
                        showConfirmDialog(bf);
                        break;
                    case 14:
                        openTrimmedUrl(bf, webView, url);
                        break;
                    case 15:
                        handleViewToggle(bf, sanitizer);
                        break;
                    case 16:
                        // Actions 16 and 17 act only for a logged-in user. Otherwise a long toast
                        // is shown and no listener call is made.
                        if (LoginState.isLoggedIn()) {
                            if (listener != null) {
                                listener.onRetry();
                            }
                        } else {
                            BaseDatabaseHelper.getInstance().showMessage(ResourceUtils.getString(StringTable.get("")), Toast.LENGTH_LONG);
                        }
                        break;
                    case 17:
                        if (LoginState.isLoggedIn()) {
                            String name = sanitizer.getValue(StringTable.get(""));
                            // An empty or missing name is ignored silently, even when the user is
                            // logged in.
                            if (!TextUtils.isEmpty(name)) {
                                if (listener != null) {
                                    listener.onNameChanged(name);
                                }
                            }
                        } else {
                            BaseDatabaseHelper.getInstance().showMessage(ResourceUtils.getString(StringTable.get("")), Toast.LENGTH_LONG);
                        }
                        break;
                    case 18:
                        // The page launches only when this parameter passes UrlUtils.isValid. The
                        // fragment is closed either way.
                        String origDailyUrl = sanitizer.getValue(StringTable.get(""));
                        if (UrlUtils.isValid(origDailyUrl)) {
                            PageLauncher.launch(SquirrelApplication.getApplication(), origDailyUrl, url);
                        }
                        bf.close();
                        break;
                    default:
                        break;
                }

                return true;
            }
        }
        return false;
    }

    /**
     * The preference key is not a fixed string but is read from AppSettings under another key. The
     * flag is compared with two constants for true and false, and any other value, including null,
     * leaves the setting unchanged. The listener is notified in every case.
     */
    public boolean handleToggleSetting(UrlQuerySanitizer sanitizer) {
        String enable = sanitizer.getValue(StringTable.get(""));
        String settingName = AppSettings.getInstance().getString(StringTable.get(""));
        if (StringTable.get("").equals(enable)) {
            AppSettings.getInstance().putBoolean(settingName, true);
        } else if (StringTable.get("").equals(enable)) {
            AppSettings.getInstance().putBoolean(settingName, false);
        }

        if (listener != null) {
            listener.onSettingChanged();
        }
        return true;
    }

    /**
     * Needs an Activity, so it falls back only to getActivity(), not to getContext(). With no
     * Activity, no dialog appears but true is still returned.
     */
    private boolean showConfirmDialog(final BrowserFragment bf) {
        Activity mainActivity = bf.hostActivity;
        if (mainActivity == null) {
            mainActivity = bf.getActivity();
        }

        if (mainActivity != null) {
            ConfirmDialog dialog = new ConfirmDialog(mainActivity).init();
            dialog.setTitle(StringTable.get("")).setMessage(StringTable.get("")).
                    setNegativeButton(StringTable.get(""), new View.OnClickListener() {
                // The negative button only dismisses the dialog.
                @Override
                public void onClick(View v) {
                }
            }).setPositiveButton(StringTable.get(""), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows the same order as sendBroadcastAndClose: sync, then the local
                    // broadcast, then close. It runs only after the user confirms.
                    BaseDatabaseHelper.getInstance().sync(null);

                    Intent intent = new Intent(BaseDatabaseHelper.getInstance().getActionPrefix().concat(StringTable.get("")));
                    LocalBroadcastManager.getInstance(SquirrelApplication.getContext()).sendBroadcast(intent);
                    bf.close();
                }
            }).show();
        }

        return true;
    }

    /**
     * Reads the parameter with Uri.getQueryParameter, which decodes the value and returns null
     * when it is absent, rather than the sanitizer used elsewhere.
     */
    private boolean saveFromUri(String url) {
        Uri uri = Uri.parse(url);
        String fileUri = uri.getQueryParameter(StringTable.get(""));
        FileSaver.getInstance().save(fileUri);
        return true;
    }

    /**
     * The copied text comes from one query parameter, and the clip label is a fixed constant. The
     * confirmation toast appears only when the clipboard service was obtained.
     */
    private boolean copyToClipboard(UrlQuerySanitizer sanitizer) {
        String text = sanitizer.getValue(StringTable.get(""));
        ClipboardManager clipboard = (ClipboardManager) SquirrelApplication.getContext().getSystemService(StringTable.get(""));
        ClipData clip = ClipData.newPlainText(StringTable.get(""), text);
        if (clipboard != null) {
            clipboard.setPrimaryClip(clip);
            BaseDatabaseHelper.getInstance().showMessage(ResourceUtils.getString(StringTable.get("")), Toast.LENGTH_SHORT);
        }
        return true;
    }

    /**
     * The order is sync first, then a broadcast whose action is the helper's prefix plus a fixed
     * suffix, then close. LocalBroadcastManager keeps the broadcast inside this process.
     */
    private boolean sendBroadcastAndClose(BrowserFragment bf) {
        BaseDatabaseHelper.getInstance().sync(null);

        Intent intent = new Intent(BaseDatabaseHelper.getInstance().getActionPrefix().concat(StringTable.get("")));
        LocalBroadcastManager.getInstance(SquirrelApplication.getContext()).sendBroadcast(intent);
        bf.close();
        return true;
    }

    /**
     * Looks up a view id by resource name. If that view is visible, it navigates back inside the
     * fragment. Otherwise, including when the view is not found, the fragment is closed.
     */
    public boolean handleViewToggle(BrowserFragment bf, UrlQuerySanitizer sanitizer) {
        try {
            int viewId = ResourceUtils.getIdentifier(StringTable.get(""));
            View view = bf.findView(viewId);
            if (view != null && view.getVisibility() == View.VISIBLE) {
                bf.goBack();
            } else {
                bf.close();
            }
        } catch (Exception e) {
            // a failed view lookup is ignored
        }

        return true;
    }

    /**
     * Replaces any earlier listener. Passing null turns off all callbacks without affecting the
     * actions themselves.
     */
    public void setListener(UrlActionListener listener) {
        this.listener = listener;
    }
}
