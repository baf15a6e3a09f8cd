/*
 * Detail page of the user center, a plain BrowserFragment subclass created by newInstance.
 */
package app.client.main.core.ui.page.screen.detail;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 用户中心的明细页
 */
public class DetailFragment extends BrowserFragment {

    public static DetailFragment newInstance(int type) {
        return new DetailFragment();
    }
}
