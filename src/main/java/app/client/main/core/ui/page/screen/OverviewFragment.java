/*
 * Overview page of the user center, inheriting all browsing behavior from BrowserFragment.
 */
package app.client.main.core.ui.page.screen;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 用户中心的总览页
 */
public class OverviewFragment extends BrowserFragment {

    public static OverviewFragment newInstance() {
        return new OverviewFragment();
    }
}
