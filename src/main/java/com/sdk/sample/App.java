/*
 * Creates the process-wide XieXiaoSDK bridge at startup, passes it the application, and exposes it
 * through a public field for activities.
 */
package com.sdk.sample;

import android.app.Application;

import com.apollo.plugin.bridge.ApolloBridge;
import com.pelsatra.sdk.xiexiao.XieXiaoSDK;

public class App extends Application {
    public ApolloBridge tssdkBridge;

    @Override
    public void onCreate() {
        super.onCreate();
        tssdkBridge = new XieXiaoSDK();
        tssdkBridge.applicationOnCreate(this);
    }
}
