/*
 * Holds the logged-in user in memory for the whole process; a null user means nobody is logged in.
 * rememberUser copies that user into an SdcardUser record marked for automatic login and stamped
 * with the current time. It then saves the record through UserDatabaseHelper.
 */
package app.login.sdk.core.data;

import com.apollo.plugin.model.LoginResponse;
import com.zenranor.android.sdk.entity.SdcardUser;

import app.login.sdk.core.data.db.UserDatabaseHelper;

/**
 * 当前登录的用户
 */
public class AccountManager {

	private static AccountManager instance;

	private LoginResponse user;

	public static synchronized AccountManager getInstance() {
		if (instance == null) {
			instance = new AccountManager();
		}
		return instance;
	}

	public LoginResponse getUser() {
		return user;
	}

	public void setUser(LoginResponse user) {
		this.user = user;
	}

	public String getUserId() {
		return user == null ? null : user.getUserID();
	}

	/**
	 * 把当前用户存入本地账号库，下次可自动登录
	 */
	public void rememberUser() {
		UserDatabaseHelper helper = UserDatabaseHelper.getInstance();
		// Nothing is saved when no user is logged in or the account database helper is not
		// available yet.
		if (user == null || helper == null) {
			return;
		}
		SdcardUser sdcardUser = new SdcardUser();
		sdcardUser.setUserId(user.getUserID());
		sdcardUser.setUser(user.getUserCode());
		sdcardUser.setPasswd(user.getAutoCode());
		sdcardUser.setAutoLogin(true);
		// Milliseconds since the epoch, taken when the user is remembered rather than when they
		// logged in.
		sdcardUser.setUpdatetime(System.currentTimeMillis());
		sdcardUser.setCurAccountId(user.getAccountID());
		helper.saveUser(sdcardUser);
	}
}
