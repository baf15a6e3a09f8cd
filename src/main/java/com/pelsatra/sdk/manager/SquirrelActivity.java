/*
 * Receives the game Activity's lifecycle calls, which XieXiaoSDK forwards one to one, through a
 * lazily created singleton. Every callback is empty except onDestroy, which hides the SDK's
 * floating toolbar when that toolbar belongs to the Activity being destroyed.
 */
package com.pelsatra.sdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * 游戏 Activity 的生命周期转发到 SDK
 */
public class SquirrelActivity {

	private static SquirrelActivity instance;

	/**
	 * Synchronized so that two threads calling this first at the same moment cannot each create an
	 * instance.
	 */
	public static synchronized SquirrelActivity getInstance() {
		if (instance == null) {
			instance = new SquirrelActivity();
		}
		return instance;
	}

	public void onCreate(Activity activity) {
		// Activity 由 SquirrelApplication 的生命周期回调记录，这里无事可做
	}

	public void onStart(Activity activity) {
		// SDK 在此无事可做
	}

	public void onRestart(Activity activity) {
		// SDK 在此无事可做
	}

	public void onResume(Activity activity) {
		// SDK 在此无事可做
	}

	public void onPause(Activity activity) {
		// SDK 在此无事可做
	}

	public void onStop(Activity activity) {
		// SDK 在此无事可做
	}

	/**
	 * 悬浮工具条挂在哪个 Activity 上，就随它一起收起
	 */
	public void onDestroy(Activity activity) {
		View toolbar = Squirrel.getInstance().getToolbar();
		// This compares identity, so the toolbar is hidden only when its context is this exact
		// Activity. Destroying another Activity leaves a toolbar shown elsewhere in place. A null
		// toolbar means none is shown.
		if (toolbar != null && toolbar.getContext() == activity) {
			Squirrel.getInstance().hideToolbar();
		}
	}

	public void onNewIntent(Intent intent) {
		// SDK 在此无事可做
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// SDK 没有启动过需要结果的页面
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// SDK 没有申请过权限
	}
}
