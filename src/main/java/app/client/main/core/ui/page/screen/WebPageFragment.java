/*
 * Web page created through withUrl, so the given URL is stored as the fragment's URL argument and
 * loaded on creation.
 */
package app.client.main.core.ui.page.screen;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 打开指定地址的网页
 */
public class WebPageFragment extends BrowserFragment {

    public static WebPageFragment newInstance(String title, String url, boolean notice) {
        return withUrl(new WebPageFragment(), url);
    }
}
