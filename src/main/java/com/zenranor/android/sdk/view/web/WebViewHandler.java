/*
 * Receives the navigation and callback requests that the page's JavaScript bridge posts to the
 * main thread.
 */
package com.zenranor.android.sdk.view.web;

public interface WebViewHandler {

    void onNavigate(String url);

    void onCallback(String callbackUrl, String callbackApiId);

    void onResultCallback(String callbackPage, int code, String callbackApiId);
}
