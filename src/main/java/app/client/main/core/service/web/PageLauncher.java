/*
 * Opens a page-supplied URL through ExternalOpener and returns whether an activity accepted it.
 */
package app.client.main.core.service.web;

import android.content.Context;

import app.client.main.core.service.link.ExternalOpener;

/**
 * 在浏览器中打开页面给出的原始地址
 */
public final class PageLauncher {

    private PageLauncher() {
    }

    public static boolean launch(Context context, String url, String fromUrl) {
        return ExternalOpener.open(url, context);
    }
}
