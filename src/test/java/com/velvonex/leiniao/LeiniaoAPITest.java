/*
 * Tests the channel plug-in in the setting the middleware gives it. ProjectApplication starts
 * first and sets up the shipped config, the channel and activity tracking. Each test then drives
 * the plug-in from a plain Activity. Every callback appends a tag to results in the order it
 * fires, and the asserts read that list by position. Tests that need a user run init and login
 * first, because pay, role upload and logout depend on a logged-in user. Main-thread work runs
 * only through idle(), which each helper calls after its request.
 */
package com.velvonex.leiniao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelsatra.sdk.logic.ActivityTracker;
import com.pelsatra.sdk.server.PayProvider;
import com.pelsatra.sdk.server.SdkServer;
import com.sdk.sample.R;
import com.sdk.sample.SdkTestSupport;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.init.InitManager;
import com.velvonex.project.application.ProjectApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The middleware's part, played as it would: its application starts the channel, then the game's
 * activity drives the plug-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProjectApplication.class)
public class LeiniaoAPITest extends SdkTestSupport {

    /**
     * Built when JUnit creates the test instance, after the application has started, so the
     * activity's create, start and resume are seen by the tracker.
     */
    private final ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    private final Activity activity = controller.get();
    /**
     * The channel is the instance set up at application start, not a new one.
     */
    private final LeiniaoAPI channel = (LeiniaoAPI) InitManager.getInstance().getChannel();
    /**
     * Tests assert by index, so the order of calls fixes each position. For example, init then
     * login puts initSuccess at 0 and the login result at 1.
     */
    private final List<String> results = new ArrayList<>();

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void init() {
        channel.init(activity, new InitListener() {
            public void initSuccess() {
                results.add("initSuccess");
            }

            public void initFail(int code, String msg) {
                results.add("initFail");
            }
        });
        idle();
    }

    private void login() {
        channel.login(new CallBackListener<LoginInfo>() {
            public void onSuccess(LoginInfo info) {
                // Gives e.g. login:U10001:true for the first user the back end creates (10000 + 0
                // existing users + 1), with true when the token is not empty.
                results.add("login:" + info.getLoginParams().optString("user_code") + ":"
                        + !info.getLoginParams().optString("user_token").isEmpty());
            }

            public void onFailure(int code, String msg) {
                results.add("loginFail");
            }
        });
        idle();
    }

    private Role role() {
        Role role = new Role();
        role.setServerId("s1");
        role.setServerName("一区");
        role.setRoleId("r1");
        role.setRoleName("勇者");
        role.setRoleLevel("3");
        return role;
    }

    private void pay() {
        Order order = new Order();
        order.setVelvonexOrderId("mw-1");
        order.setProductId("p1");
        order.setProductName("坐骑");
        order.setMoney(600);
        order.setProductCount(1);
        channel.pay(order, new PayListener() {
            public void paySuccess(String orderId) {
                results.add("paySuccess:" + orderId);
            }

            public void payFail() {
                results.add("payFail");
            }
        });
        idle();
    }

    @Test
    public void applicationStartInitialisesTheChannelAndTracksActivities() {
        // The shipped config is already loaded when the application starts.
        assertEquals("YOUR_APP_ID", ChannelConfigUtil.getParamsConfig().optString("app_id"));
        assertTrue(channel != null);
        assertTrue(ActivityTracker.getInstance().getTopActivity() == activity);
        // Tracking follows the lifecycle: the resumed activity is on top, and none is on top once
        // it has been destroyed.
        controller.pause().stop().destroy();
        assertTrue(ActivityTracker.getInstance().getTopActivity() == null);
    }

    @Test
    public void initSucceedsWithTheShippedConfig() {
        init();
        assertEquals("[initSuccess]", results.toString());
    }

    @Test
    public void initFailsWithoutAppId() throws Exception {
        // A config with only an app key, and no app_id, must make init fail.
        ChannelConfigUtil.setParamsConfig(new JSONObject().put("app_key", "k"));
        init();
        assertEquals("[initFail]", results.toString());
    }

    @Test
    public void loginHandsUserCodeAndToken() {
        init();
        login();
        // The user code is U followed by digits, and a token was issued.
        assertTrue(results.get(1).matches("login:U\\d+:true"));
    }

    @Test
    public void uploadRoleInfoReachesTheBackEnd() {
        init();
        login();
        channel.uploadRoleInfo(1, role());
        // The role id given to the plug-in reaches the back end as the role code.
        assertEquals("r1", SdkServer.getInstance().getRoles().get(0).getRoleCode());
    }

    @Test
    public void payFailsUnpaidAndSucceedsPaid() {
        init();
        login();
        channel.uploadRoleInfo(1, role());
        pay();
        PayProvider.setPaid(true);
        pay();
        // Positions 0 and 1 hold init and login, so position 2 is the first pay, which ran while
        // the back end answered unpaid.
        assertEquals("payFail", results.get(2));
        // The second pay succeeds with the back end's trade number, built as T, the user id and a
        // running count.
        assertTrue(results.get(3).startsWith("paySuccess:T"));
    }

    @Test
    public void logoutTellsTheMiddleware() {
        channel.setLogoutListener(new LogoutListener() {
            public void onLogoutSuccess() {
                results.add("logout");
            }

            public void onLogoutFail() {
                results.add("logoutFail");
            }
        });
        init();
        channel.logout();
        idle();
        login();
        channel.logout();
        idle();
        // A logout before login fails and lands after initSuccess at position 1.
        assertEquals("logoutFail", results.get(1));
        // After login at position 2, the second logout succeeds at position 3.
        assertEquals("logout", results.get(3));
    }

    @Test
    public void exitDialogCancelKeepsPlaying() {
        channel.exit(activity, new ExitListener() {
            public void exitSuccess() {
                results.add("exit");
            }

            public void exitCancel() {
                results.add("exitCancel");
            }
        });
        // The exit dialog's layout is the first child of its content view.
        ViewGroup root = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((Button) root.getChildAt(1)).performClick();
        assertEquals("[exitCancel]", results.toString());
        // Cancel reports only exitCancel and dismisses the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void destroyLifecycleCallTakesTheToolbar() {
        init();
        login();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Logging in adds the floating toolbar to the game activity's content.
        assertTrue(content.findViewById(R.id.floating_menu_div) != null);
        channel.onPause(activity);
        channel.onStop(activity);
        // Pause and stop are passed first, as the activity would pass them, and onDestroy then
        // removes the toolbar.
        channel.onDestroy(activity);
        assertTrue(content.findViewById(R.id.floating_menu_div) == null);
    }
}
