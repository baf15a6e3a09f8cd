/*
 * Reads accounts stored as a JSON array under one key of a private SharedPreferences file, and can
 * delete that key afterwards.
 */
package app.login.sdk.core.data.db;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.reflect.TypeToken;
import com.zenranor.android.sdk.entity.SdcardUser;

import java.util.ArrayList;
import java.util.List;

import app.base.common.utils.JsonUtils;

/**
 * 旧版本以 JSON 保存在 SharedPreferences 中的账号
 */
public class LegacyUserStore {

	static final String PREFS_NAME = "sdk_legacy_users";
	static final String KEY_USERS = "users";

	private final SharedPreferences prefs;

	public LegacyUserStore(Context context) {
		prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public List<SdcardUser> getUsers() {
		List<SdcardUser> users = JsonUtils.fromJson(prefs.getString(KEY_USERS, ""),
				new TypeToken<ArrayList<SdcardUser>>() {
				}.getType());
		// A null result from JsonUtils becomes an empty list, so callers never receive null.
		return users == null ? new ArrayList<SdcardUser>() : users;
	}

	public void clear() {
		// Only the users key is removed; other entries in the file remain.
		prefs.edit().remove(KEY_USERS).apply();
	}
}
