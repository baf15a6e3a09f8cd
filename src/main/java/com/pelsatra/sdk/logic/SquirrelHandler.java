/*
 * Posts runnables onto the application's main looper so listener callbacks run on the UI thread.
 * init must run before the first post, because handler stays null until then.
 */
package com.pelsatra.sdk.logic;

import android.app.Application;
import android.os.Handler;

/**
 * 回调统一切到主线程
 */
public class SquirrelHandler {

	private static SquirrelHandler instance;

	private Handler handler;

	public static synchronized SquirrelHandler getInstance() {
		if (instance == null) {
			instance = new SquirrelHandler();
		}
		return instance;
	}

	public void init(Application application) {
		handler = new Handler(application.getMainLooper());
	}

	public void post(Runnable runnable) {
		handler.post(runnable);
	}
}
