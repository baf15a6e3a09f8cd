/*
 * Detail list page of the user center, a plain BrowserFragment subclass created by newInstance.
 */
package app.client.main.core.ui.page.screen.detail;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 用户中心的明细列表页
 */
public class DetailListFragment extends BrowserFragment {

    public static DetailListFragment newInstance() {
        return new DetailListFragment();
    }
}
