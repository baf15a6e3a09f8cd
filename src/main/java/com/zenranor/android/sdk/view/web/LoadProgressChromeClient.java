/*
 * Dismisses the wait view once a WebView page reports full progress and passes progress values to
 * a progress view when one is present; default chrome handling still runs after each update.
 */
package com.zenranor.android.sdk.view.web;

import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.zenranor.android.sdk.view.ProgressView;
import com.zenranor.android.sdk.view.loadWait.LoadWaitView;

import app.base.common.utils.CheckUtils;

/**
 * 加载H5游戏进度
 */
public class LoadProgressChromeClient extends WebChromeClient {

    private ProgressView progressView;
    private LoadWaitView loadWaitView;

    /**
     * The wait view may be null; it is checked before dismissal.
     */
    public LoadProgressChromeClient(LoadWaitView loadWaitView) {
        this.loadWaitView = loadWaitView;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Only exactly 100 counts as finished; 99 takes the else branch and is passed on as
        // progress.
        if (newProgress == 100) {
            //加载完毕
            try {
                if (loadWaitView != null)
                    loadWaitView.dismiss();
            } catch (Exception e) {
            }
            // Each step has its own try, so a failed dismissal still lets the progress view be
            // hidden; exceptions are discarded.
            try {
                if (CheckUtils.isNotNull(progressView)) {
                    progressView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        } else {
            try {
                if (CheckUtils.isNotNull(progressView)) {
                    progressView.setProgress(newProgress);
                }
            } catch (Exception e) {
            }
        }
        super.onProgressChanged(view, newProgress);
    }
}
