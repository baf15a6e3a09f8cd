/*
 * Profile page of the user center, inheriting all browsing behavior from BrowserFragment.
 */
package app.client.main.core.ui.page.profile;

import app.client.main.core.ui.page.BrowserFragment;

/**
 * 用户中心的个人资料页
 */
public class ProfileFragment extends BrowserFragment {

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }
}
