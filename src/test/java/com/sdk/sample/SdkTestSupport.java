/*
 * After each test, clears the static instance field of every listed SDK singleton through
 * reflection and turns the paid flag off, so the next test starts from unset state.
 * RecordingCallback collects what the bridge reports to the game as an ordered list of strings.
 */
package com.sdk.sample;

import com.apollo.plugin.bridge.ApolloBridgeCallback;
import com.apollo.plugin.model.ChannelUserInfo;
import com.apollo.plugin.model.RealNameInfo;
import com.pelsatra.sdk.logic.ActivityTracker;
import com.pelsatra.sdk.manager.Squirrel;
import com.pelsatra.sdk.manager.SquirrelActivity;
import com.pelsatra.sdk.server.PayProvider;
import com.pelsatra.sdk.server.SdkServer;
import com.velvonex.core.parse.init.InitManager;

import org.junit.After;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.login.sdk.core.data.AccountManager;
import app.login.sdk.core.data.db.UserDatabaseHelper;

/**
 * Robolectric gives every test a new application, but the SDK's singletons live on in the
 * class loader: each test drops them when it ends, so the next starts as a new process would.
 */
public abstract class SdkTestSupport {

    @After
    public void dropSingletons() throws Exception {
        // Every class listed must declare a field named instance, or getDeclaredField throws and
        // teardown fails. Any new singleton the tests touch must be added here.
        Class<?>[] singletons = {Squirrel.class, SquirrelActivity.class, ActivityTracker.class, AccountManager.class,
                UserDatabaseHelper.class, lib.game.sdk.core.data.BaseDatabaseHelper.class, SdkServer.class,
                InitManager.class};
        for (Class<?> type : singletons) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            // A null receiver is accepted because the field is static.
            field.set(null, null);
        }
        // The paid flag is static too, and it would otherwise carry over from a test that set it.
        PayProvider.setPaid(false);
    }

    /** Records what the SDK hands the game, as "event:value" */
    public static class RecordingCallback implements ApolloBridgeCallback {

        /**
         * Tests read events by position, so order matters; for example, login adds "login:<code>"
         * before the real-name event.
         */
        public final List<String> events = new ArrayList<>();
        public ChannelUserInfo user;
        public RealNameInfo realName;

        @Override
        public void onInitFinished() {
            events.add("init");
        }

        @Override
        public void onLoginFinished(ChannelUserInfo userInfo) {
            user = userInfo;
            events.add("login:" + userInfo.getUserCode());
        }

        @Override
        public void onLogoutFinished() {
            events.add("logout");
        }

        @Override
        public void onPaySuccess(String ptOrderNo) {
            events.add("paySuccess:" + ptOrderNo);
        }

        @Override
        public void onPayFailure(String cpOrderNo, String reason) {
            // The reason is dropped, so tests can match failures only by order number.
            events.add("payFailure:" + cpOrderNo);
        }

        @Override
        public void onPayCancel(String cpOrderNo) {
            events.add("payCancel:" + cpOrderNo);
        }

        @Override
        public void onRealNameResult(RealNameInfo realNameInfo) {
            // The full object is kept alongside its event for tests that need more than the age.
            realName = realNameInfo;
            events.add("realName:" + realNameInfo.getAge());
        }
    }
}
