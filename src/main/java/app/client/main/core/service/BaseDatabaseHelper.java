/*
 * Process-wide user-center helper, created lazily on the first getInstance call. It shows toasts
 * through the application context. It asks AccountManager to persist the current user and then
 * fires an optional callback. It also builds a broadcast action prefix from the package name and
 * reads a stored account by ID through UserDatabaseHelper.
 */
package app.client.main.core.service;

import android.widget.Toast;

import com.pelsatra.sdk.app.SquirrelApplication;
import com.zenranor.android.sdk.entity.SdcardUser;

import app.client.main.core.data.SyncCallback;
import app.login.sdk.core.data.AccountManager;
import app.login.sdk.core.data.db.UserDatabaseHelper;

/**
 * 用户中心使用的本地数据：提示、同步当前用户到本地账号库、按 ID 读取账号
 */
public class BaseDatabaseHelper {

    private static BaseDatabaseHelper instance;

    public static synchronized BaseDatabaseHelper getInstance() {
        if (instance == null) {
            instance = new BaseDatabaseHelper();
        }
        return instance;
    }

    /**
     * @param duration {@link Toast#LENGTH_SHORT} 或 {@link Toast#LENGTH_LONG}
     */
    public void showMessage(String message, int duration) {
        Toast.makeText(SquirrelApplication.getContext(), message, duration).show();
    }

    /**
     * The callback runs synchronously on the caller's thread after rememberUser returns; a null
     * callback is allowed and skipped.
     */
    public void sync(SyncCallback callback) {
        AccountManager.getInstance().rememberUser();
        if (callback != null) {
            callback.onSynced();
        }
    }

    /**
     * 本应用广播 action 的前缀
     */
    public String getActionPrefix() {
        // For a package named com.example.game this yields "com.example.game.", ready for an
        // action name to be appended.
        return SquirrelApplication.getContext().getPackageName() + ".";
    }

    public SdcardUser loadById(String id) {
        return UserDatabaseHelper.getInstance().queryUser(id);
    }
}
