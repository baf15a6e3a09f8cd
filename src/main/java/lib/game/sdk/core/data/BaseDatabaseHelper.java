/*
 * A process-wide singleton that holds data the SDK's pages hand back. It merges real-name details
 * into the logged-in user and then notifies Squirrel. It also keeps the OrderResult of the latest
 * payment, which PayLauncher writes at the start of each payment and callers may read or clear.
 */
package lib.game.sdk.core.data;

import com.apollo.plugin.model.LoginResponse;
import com.pelsatra.sdk.manager.Squirrel;
import com.zenranor.android.sdk.entity.OrderResult;
import com.zenranor.android.sdk.entity.UserRegister;

import app.login.sdk.core.data.AccountManager;

/**
 * 页面回传的用户数据和最近一次支付结果
 */
public class BaseDatabaseHelper {

    private static BaseDatabaseHelper instance;

    private OrderResult orderResult;

    public static synchronized BaseDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new BaseDatabaseHelper();
        }
        return instance;
    }

    /**
     * 实名信息并入当前用户，并通知游戏
     */
    public void saveUserRegister(UserRegister register) {
        // When nobody is logged in these fields are dropped, but Squirrel is still notified below.
        LoginResponse user = AccountManager.getInstance().getUser();
        if (user != null) {
            user.setRealName(register.getRealName());
            user.setAge(register.getAge());
            user.setBirthDay(register.getBirthDay());
            user.setIDCardNo(register.getIDCardNo());
            user.setIsRealName(register.getIsRealName());
        }
        // This runs whether or not a user was found.
        Squirrel.getInstance().notifyRealName(register);
    }

    public OrderResult getOrderResult() {
        return orderResult;
    }

    public void setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
    }

    public void resetPayState() {
        // After this, getOrderResult returns null until PayLauncher starts the next payment.
        orderResult = null;
    }
}
