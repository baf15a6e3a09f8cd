/*
 * Startup step that moves previously saved accounts into the account database whenever that
 * database can be opened.
 */
package com.pelsatra.sdk.internal;

import android.content.Context;

import app.login.sdk.core.data.db.UserDatabaseHelper;

/**
 * SDK 启动：把旧版本保存的账号迁移到账号数据库
 */
public final class SdkBootstrap {

	private SdkBootstrap() {
	}

	public static void init(Context context) {
		// 数据库要等 SquirrelApplication 持有 Application 后才能打开
		UserDatabaseHelper helper = UserDatabaseHelper.getInstance();
		if (helper != null) {
			helper.migrateData(context);
		}
	}
}
