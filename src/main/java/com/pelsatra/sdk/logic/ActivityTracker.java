/*
 * Process-wide list of live activities guarded by the instance lock, where the most recently added
 * one counts as the top. getTopActivity returns null when none are tracked.
 */
package com.pelsatra.sdk.logic;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已创建未销毁的 Activity，最后创建的在最上面
 */
public class ActivityTracker {

	private static ActivityTracker instance;

	private final List<Activity> activities = new ArrayList<Activity>();

	public static synchronized ActivityTracker getInstance() {
		if (instance == null) {
			instance = new ActivityTracker();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		activities.add(activity);
	}

	public synchronized void removeActivity(Activity activity) {
		// Only the first matching entry is removed, so an activity added twice must be removed
		// twice.
		activities.remove(activity);
	}

	public synchronized Activity getTopActivity() {
		return activities.isEmpty() ? null : activities.get(activities.size() - 1);
	}
}
