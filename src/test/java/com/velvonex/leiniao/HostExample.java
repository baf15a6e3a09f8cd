/*
 * Plays a whole game session against the channel plug-in and prints each result instead of
 * asserting. Robolectric starts ProjectApplication as the application, and a plain Activity stands
 * in for the game's screen. The plug-in is created directly and then called in the order a game
 * would call it: init, login, role upload, pay, logout, exit, then the lifecycle calls. Every call
 * that posts work is followed by idle(), so each printed callback appears right after its call. A
 * second init with a config that lacks app_id ends the run.
 */
package com.velvonex.leiniao;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.pelsatra.sdk.server.SdkServer;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.project.application.ProjectApplication;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The channel plug-in's host example: ProjectApplication starts as the middleware's application,
 * then this plays the game and calls LeiniaoAPI as the middleware would, printing each result.
 * Run: mvn -q test -Dtest=HostExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = ProjectApplication.class)
public class HostExample {

    private static void idle() {
        // Runs the main-thread tasks already due, which is where the plug-in's callbacks arrive.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shared by both init calls. initFail prints neither the code nor the message.
     */
    private static final InitListener INIT = new InitListener() {
        public void initSuccess() {
            System.out.println("game: initSuccess");
        }

        public void initFail(int code, String msg) {
            System.out.println("game: initFail");
        }
    };

    @Test
    public void playTheGame() throws Exception {
        ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = game.get();
        LeiniaoAPI channel = new LeiniaoAPI();
        // The listener is set before any call is made, since logout reports its result only
        // through it.
        channel.setLogoutListener(new LogoutListener() {
            public void onLogoutSuccess() {
                System.out.println("game: onLogoutSuccess");
            }

            public void onLogoutFail() {
                System.out.println("game: onLogoutFail");
            }
        });
        // Hands the game's activity to the plug-in before init, as the activity's own onCreate
        // would.
        channel.onCreate(activity);

        channel.init(activity, INIT);
        idle();

        channel.login(new CallBackListener<LoginInfo>() {
            public void onSuccess(LoginInfo info) {
                System.out.println("game: login onSuccess " + info.getLoginParams());
            }

            public void onFailure(int code, String msg) {
                System.out.println("game: login onFailure");
            }
        });
        idle();

        Role role = new Role();
        role.setServerId("1115");
        role.setServerName("勇者大陆");
        role.setRoleId("332211");
        role.setRoleName("胖头鱼");
        role.setRoleLevel("10");
        // The creation time is given in seconds, not milliseconds.
        role.setRoleCreateTime(System.currentTimeMillis() / 1000);
        role.setVipLevel("1");
        role.setBalance("100");
        // The role is reported with type 1, after login has made a user known.
        channel.uploadRoleInfo(1, role);
        idle();
        // getRoles returns a copy, and get(0) is the first role the back end kept. It throws if
        // the back end refused the role, for example one with an empty role code.
        System.out.println("game: the back end keeps role " + SdkServer.getInstance().getRoles().get(0).getRoleCode());

        Order order = new Order();
        // A new order id for each run, taken from the current time in milliseconds.
        order.setVelvonexOrderId("MW" + System.currentTimeMillis());
        order.setProductId("1672");
        order.setProductName("坐骑");
        order.setProductDescription("这是用来骑的");
        order.setMoney(600);
        order.setProductCount(1);
        // The back end answers unpaid unless setPaid(true) has been called, which this run never
        // does, so payFail prints.
        channel.pay(order, new PayListener() {
            public void paySuccess(String orderId) {
                System.out.println("game: paySuccess " + orderId);
            }

            public void payFail() {
                System.out.println("game: payFail (the billing stand-in answers unpaid)");
            }
        });
        idle();

        channel.logout();
        idle();

        channel.exit(activity, new ExitListener() {
            public void exitSuccess() {
                System.out.println("game: exitSuccess");
            }

            public void exitCancel() {
                System.out.println("game: exitCancel");
            }
        });
        // the dialog's first button keeps playing; the other ends the process
        ViewGroup dialog = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 is the button that, as LeiniaoAPITest checks, reports exitCancel and dismisses
        // the dialog.
        dialog.getChildAt(1).performClick();

        // Forwarded in the order an activity passes through them. onDestroy also removes the
        // floating toolbar.
        channel.onPause(activity);
        channel.onStop(activity);
        channel.onRestart(activity);
        channel.onStart(activity);
        channel.onResume(activity);
        channel.onDestroy(activity);
        System.out.println("game: lifecycle calls passed to the SDK");

        // Replaces the channel config for the rest of the process, so the init below reports
        // initFail.
        ChannelConfigUtil.setParamsConfig(new JSONObject().put("app_key", "YOUR_APP_KEY"));
        System.out.println("game: init with a config that has no app_id");
        channel.init(activity, INIT);
        idle();
    }
}
