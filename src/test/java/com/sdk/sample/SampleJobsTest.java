/*
 * Drives the sample activity under Robolectric by clicking its buttons and pressing back, then
 * checks toasts, the signed-in account, recorded callback events, stored roles and the stored
 * order result. Each test builds a new activity in the field initializers, and the base class
 * clears the SDK singletons afterwards, so no sign-in or pay state carries over between tests.
 * Most flows must run init and then login before report, pay or logout do anything. The helpers
 * click a view and then idle the main looper, so posted work finishes before any assertion runs.
 */
package com.sdk.sample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.apollo.android.pay.entity.CreateOrder;
import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RoleInfo;
import com.pelsatra.sdk.server.PayProvider;
import com.pelsatra.sdk.server.SdkServer;
import com.zenranor.android.sdk.entity.OrderResult;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import app.login.sdk.core.data.AccountManager;
import lib.game.sdk.core.data.BaseDatabaseHelper;
import lib.game.sdk.core.data.pay.PayLauncher;

@RunWith(RobolectricTestRunner.class)
public class SampleJobsTest extends SdkTestSupport {

    /**
     * setup() takes the activity through create, start and resume, so its views exist before any
     * click. The controller is kept so a test can drive the later lifecycle steps itself.
     */
    private final ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
    private final TestActivity activity = controller.get();

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so toasts and callbacks exist
        // before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickInit() {
        // The init button is not looked up by id. It is reached as the first child of the first
        // child of the content view, so reordering the layout breaks this helper.
        ViewGroup content = activity.findViewById(android.R.id.content);
        ((LinearLayout) content.getChildAt(0)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private RecordingCallback record() {
        // Installs a new recorder on the app's bridge. Tests call this only after steps whose
        // events they want left out; for example, the paid test records after login, so the pay
        // result lands at index 0.
        RecordingCallback callback = new RecordingCallback();
        ((App) activity.getApplication()).tssdkBridge.setCallback(callback);
        return callback;
    }

    @Test
    public void initButtonInitsTheSdk() {
        clickInit();
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initWithEmptyKeyOrIdFails() {
        HashMap<String, String> config = new HashMap<>();
        ((App) activity.getApplication()).tssdkBridge.init(activity, "", "YOUR_APP_ID", config);
        ((App) activity.getApplication()).tssdkBridge.init(activity, "YOUR_APP_KEY", "", config);
        shadowOf(Looper.getMainLooper()).idle();
        // Neither call, with an empty key or an empty id, may show a toast. With no toast at all,
        // getLatestToast returns null.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void loginButtonSignsInRemembersTheUserAndShowsTheToolbar() {
        clickInit();
        click(R.id.login_btn);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        String userId = AccountManager.getInstance().getUserId();
        assertNotNull(userId);
        // Looks up the new user id on the server to confirm it was mapped to the configured
        // channel.
        assertEquals("YOUR_CHANNEL_ID", SdkServer.getInstance().getChannel(userId));
        // The floating toolbar view is expected in the activity only after a successful login.
        assertNotNull(activity.findViewById(R.id.floating_menu_div));
    }

    @Test
    public void loginHandsTheUserAndRealNameToTheGame() {
        clickInit();
        RecordingCallback callback = record();
        click(R.id.login_btn);
        assertEquals(AccountManager.getInstance().getUser().getUserCode(), callback.user.getUserCode());
        assertNotNull(callback.user.getUserToken());
        // Login adds its "login:" event first, so the real-name event is expected second, with
        // nothing after the colon.
        assertEquals("realName:", callback.events.get(1));
    }

    @Test
    public void loginBeforeInitFails() {
        click(R.id.login_btn);
        // Without init, the login click must leave no toast, no user and no toolbar.
        assertNull(ShadowToast.getLatestToast());
        assertNull(AccountManager.getInstance().getUser());
        assertNull(activity.findViewById(R.id.floating_menu_div));
    }

    @Test
    public void reportButtonSendsTheRoleWithItsExpandInfo() throws Exception {
        clickInit();
        click(R.id.login_btn);
        click(R.id.repot_btn);
        RoleInfo role = (RoleInfo) SdkServer.getInstance().getRoles().get(0);
        assertEquals("332211", role.getRoleCode());
        // Expand info is stored as JSON text; parsing it shows the RoleMsg field kept its value.
        assertEquals("拉叔呢年", new JSONObject(role.getExpandInfo()).getString("RoleMsg"));
    }

    @Test
    public void reportIsRefusedWithoutRoleCodeOrBeforeLogin() {
        RoleInfo role = new RoleInfo();
        role.setAreaCode("1115");
        role.setRoleCode("332211");
        ((App) activity.getApplication()).tssdkBridge.report(role);
        clickInit();
        click(R.id.login_btn);
        role.setRoleCode("");
        ((App) activity.getApplication()).tssdkBridge.report(role);
        assertTrue(SdkServer.getInstance().getRoles().isEmpty());
    }

    @Test
    public void payButtonUnpaidCancelsWithTheOrderNumber() {
        clickInit();
        click(R.id.login_btn);
        click(R.id.pay_btn);
        // The unpaid path toasts only digits, the order number, rather than a message.
        assertTrue(ShadowToast.getTextOfLatestToast().toString().matches("\\d+"));
        assertEquals(PayLauncher.TRADE_UNPAID, BaseDatabaseHelper.getInstance().getOrderResult().getTradeStatus());
    }

    @Test
    public void payPaidSucceedsWithTheTradeNumber() {
        // Makes the provider report payment as done; the base class turns this off again after
        // each test.
        PayProvider.setPaid(true);
        clickInit();
        click(R.id.login_btn);
        RecordingCallback callback = record();
        click(R.id.pay_btn);
        OrderResult result = BaseDatabaseHelper.getInstance().getOrderResult();
        assertEquals(PayLauncher.TRADE_PAID, result.getTradeStatus());
        // The sample's pay button is expected to create an order with a total fee of 1.
        assertEquals(1, result.getTotalFee());
        assertEquals("paySuccess:" + result.getTradeNo(), callback.events.get(0));
    }

    @Test
    public void payBeforeLoginOrWithoutAHandlerFails() {
        clickInit();
        RecordingCallback callback = record();
        OrderInfo order = new OrderInfo();
        order.setCpOrderNo("cp1");
        ((App) activity.getApplication()).tssdkBridge.pay(order, "");
        click(R.id.login_btn);
        CreateOrder trade = new CreateOrder();
        trade.setTradeNo("t2");
        trade.setGameOrderNo("cp2");
        // Calls the launcher directly after login, bypassing the bridge. It is expected to fail
        // with cp2 and to store a failed trade status.
        PayLauncher.startPay(activity, trade);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(callback.events.contains("payFailure:cp1"));
        assertTrue(callback.events.contains("payFailure:cp2"));
        assertEquals(PayLauncher.TRADE_FAILED, BaseDatabaseHelper.getInstance().getOrderResult().getTradeStatus());
        // resetPayState must clear the stored order result entirely, not just its status.
        BaseDatabaseHelper.getInstance().resetPayState();
        assertNull(BaseDatabaseHelper.getInstance().getOrderResult());
    }

    @Test
    public void logoutButtonSignsOutAndRemovesTheToolbar() {
        clickInit();
        click(R.id.login_btn);
        click(R.id.logout_btn);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(AccountManager.getInstance().getUser());
        assertNull(activity.findViewById(R.id.floating_menu_div));
    }

    @Test
    public void logoutWithNobodySignedInFails() {
        clickInit();
        click(R.id.logout_btn);
        // Logout with nobody signed in adds no toast, so the latest toast is still the one from
        // init.
        assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToExitAndCancelStays() {
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Index 0 is the first button in the dialog's row. It closes the dialog and keeps the
        // activity open.
        buttons(dialog)[0].performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backConfirmExitsTheSdkAndFinishes() {
        clickInit();
        click(R.id.login_btn);
        activity.onBackPressed();
        // Index 1 confirms exit: the activity finishes and the user is signed out. The later login
        // click is expected to sign nobody in.
        buttons(ShadowDialog.getLatestDialog())[1].performClick();
        assertTrue(activity.isFinishing());
        assertNull(AccountManager.getInstance().getUser());
        click(R.id.login_btn);
        assertNull(AccountManager.getInstance().getUser());
    }

    private static Button[] buttons(Dialog dialog) {
        // Relies on the dialog's layout: the content view's first child is the root, and that
        // root's third child (index 2) is a row holding the two buttons. Any change to that layout
        // breaks this lookup.
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        ViewGroup row = (ViewGroup) root.getChildAt(2);
        return new Button[]{(Button) row.getChildAt(0), (Button) row.getChildAt(1)};
    }

    @Test
    public void destroyingTheActivityTakesItsToolbar() {
        clickInit();
        click(R.id.login_btn);
        // The content view is kept so the toolbar can still be searched for after destroy, which
        // must remove the toolbar from it.
        ViewGroup content = activity.findViewById(android.R.id.content);
        controller.pause().stop().destroy();
        assertNull(content.findViewById(R.id.floating_menu_div));
    }
}
