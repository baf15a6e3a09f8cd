/*
 * Selection page of the user center, inheriting all browsing behavior from BrowserFragment.
 */
package app.client.main.core.ui.page.screen;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 用户中心的选择页
 */
public class SelectionFragment extends BrowserFragment {

    public static SelectionFragment newInstance() {
        return new SelectionFragment();
    }
}
