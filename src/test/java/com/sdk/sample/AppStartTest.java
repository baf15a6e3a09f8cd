/*
 * A smoke test: the sample app starts with XieXiaoSDK as its bridge, and TestActivity's layout
 * shows the login, role-report, pay and logout buttons with their labels.
 */
package com.sdk.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.pelsatra.sdk.xiexiao.XieXiaoSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void testActivityOpensWithItsButtonsAndTheBridgeIsXieXiao() {
        // setup drives the Activity through create, start and resume, so the layout is inflated
        // before the view lookups.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        // The application is cast to App to read its bridge field directly.
        assertTrue(((App) activity.getApplication()).tssdkBridge instanceof XieXiaoSDK);
        assertEquals("登录", ((Button) activity.findViewById(R.id.login_btn)).getText().toString());
        assertEquals("角色上报", ((Button) activity.findViewById(R.id.repot_btn)).getText().toString());
        assertEquals("支付", ((Button) activity.findViewById(R.id.pay_btn)).getText().toString());
        assertEquals("注销", ((Button) activity.findViewById(R.id.logout_btn)).getText().toString());
    }
}
