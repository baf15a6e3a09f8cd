/*
 * When the base context is attached, this Application installs MultiDex and runs SdkBootstrap. In
 * onCreate it stores itself in a static field, initialises SquirrelHandler, runs SdkBootstrap
 * again with the application, and registers lifecycle callbacks. Those callbacks add each created
 * activity to ActivityTracker and remove it when destroyed. Because both setters are public and
 * static, another Application can run the same steps by calling them from its own
 * attachBaseContext and onCreate.
 */
package com.pelsatra.sdk.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.multidex.MultiDex;

import com.pelsatra.sdk.internal.SdkBootstrap;
import com.pelsatra.sdk.logic.ActivityTracker;
import com.pelsatra.sdk.logic.SquirrelHandler;

public class SquirrelApplication extends CommonApplication {

	private static Application application;
	
	/**
	 * A MultiDex failure is only printed, so SdkBootstrap.init still runs with the base context.
	 */
	public static void setAttachBaseContext(Context base) {
		try {
			MultiDex.install(base);
		} catch (Exception e) {
			e.printStackTrace();
		}
		SdkBootstrap.init(base);
	}
	
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		setAttachBaseContext(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs after super.onCreate, so SdkBootstrap.init is reached twice: once with the base
		// context during attach, and once here with the application.
		setContext(this);
	}
	
	/**
	 * 获得全局唯一的Context
	 */
	public static Context getContext() {
		// Returns null until setContext has run, for example while attachBaseContext is still
		// executing.
		if(application != null) {
			return application.getApplicationContext();
		}
		return null;
	}
	
	/**
	 * 动态注入Application Context到全局
	 */
	public static void setContext(Application context) {
		application = context;
		SquirrelHandler.getInstance().init(application);
		SdkBootstrap.init(application);
		application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			
			@Override
			public void onActivityStopped(Activity activity) {
				
			}
			
			@Override
			public void onActivityStarted(Activity activity) {
				
			}
			
			@Override
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
				
			}
			
			@Override
			public void onActivityResumed(Activity activity) {
				
			}
			
			@Override
			public void onActivityPaused(Activity activity) {
				
			}
			
			@Override
			public void onActivityDestroyed(Activity activity) {
				ActivityTracker.getInstance().removeActivity(activity);
			}
			
			@Override
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				ActivityTracker.getInstance().addActivity(activity);
			}
		});
	}
	
	/**
	 * Returns the stored Application itself, or null before setContext; getContext returns its
	 * application context instead.
	 */
	public static Application getApplication() {
		return application;
	}
}
