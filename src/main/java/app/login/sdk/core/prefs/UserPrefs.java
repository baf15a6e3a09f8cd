/*
 * Gives package code access to the private account preferences file through the application
 * context; string reads return an empty string for a missing key.
 */
package app.login.sdk.core.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelsatra.sdk.app.SquirrelApplication;

/**
 * 账号相关的本地配置
 */
public final class UserPrefs {

	static final String PREFS_NAME = "sdk_user_prefs";
	private static final String KEY_USERS = "users";

	private UserPrefs() {
	}

	static SharedPreferences prefs() {
		return SquirrelApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getUsersKey() {
		return KEY_USERS;
	}

	public static String getString(String key) {
		return prefs().getString(key, "");
	}
}
