/*
 * Lazily created singleton over a private SharedPreferences file. The file is reopened through the
 * application context on every call. Reads return an empty string for a missing key, and boolean
 * writes use apply, so they return before the change reaches disk.
 */
package app.client.main.core.service.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelsatra.sdk.app.SquirrelApplication;

/**
 * SDK 的本地设置
 */
public class AppSettings {

    private static final String PREFS_NAME = "sdk_settings";

    private static AppSettings instance;

    public static synchronized AppSettings getInstance() {
        if (instance == null) {
            instance = new AppSettings();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return SquirrelApplication.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
