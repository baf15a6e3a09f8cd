/*
 * The first call returns true and records the flag at once; every later call returns false, even
 * if the caller's migration never completed.
 */
package app.login.sdk.core.prefs;

/**
 * 账号迁移只做一次：第一次询问时记下已迁移
 */
public final class MigrationState {

	private static final String KEY_MIGRATED = "users_migrated";

	private MigrationState() {
	}

	public static synchronized boolean isMigrationNeeded() {
		if (UserPrefs.prefs().getBoolean(KEY_MIGRATED, false)) {
			return false;
		}
		UserPrefs.prefs().edit().putBoolean(KEY_MIGRATED, true).apply();
		return true;
	}
}
