/*
 * Contract the game calls into. It covers one-time application and SDK setup, then login, toolbar
 * display, role reporting, payment and logout. The game also forwards the host activity's
 * lifecycle, back presses, new intents and activity results. setCallback supplies the
 * ApolloBridgeCallback through which results come back.
 */
package com.apollo.plugin.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RoleInfo;

import java.util.Map;

/**
 * 游戏调用 SDK 的入口
 */
public interface ApolloBridge {

    /**
     * Takes the Application rather than an Activity, so it can run before any screen exists.
     */
    void applicationOnCreate(Application application);

    void setCallback(ApolloBridgeCallback callback);

    void init(Activity activity, String appKey, String appId, Map<String, String> config);

    void login();

    void showToolbar();

    void report(RoleInfo roleInfo);

    void pay(OrderInfo orderInfo, String ext);

    void logout();

    void onBackPressed(Activity activity);

    void onCreate(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onNewIntent(Intent intent);

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
