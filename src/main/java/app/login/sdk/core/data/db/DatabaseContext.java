/*
 * Context wrapper that forwards every call to the base context it wraps.
 */
package app.login.sdk.core.data.db;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * 账号数据库使用的 Context
 */
public class DatabaseContext extends ContextWrapper {

	public DatabaseContext(Context base) {
		super(base);
	}
}
