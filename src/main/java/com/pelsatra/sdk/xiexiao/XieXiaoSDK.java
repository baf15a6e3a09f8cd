/*
 * Adapts the game-facing ApolloBridge to the Squirrel singleton. Calls from the game go down to
 * Squirrel along with the Activity remembered here, and Squirrel's listener results come back to
 * the game through the ApolloBridgeCallback. The expected order is applicationOnCreate, then
 * setCallback, then init, which registers every listener before starting Squirrel. Login, toolbar,
 * report, pay and logout rely on that setup. Activity lifecycle calls are passed to
 * SquirrelActivity, and onCreate also refreshes the stored Activity.
 */
package com.pelsatra.sdk.xiexiao;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.apollo.plugin.bridge.ApolloBridge;
import com.apollo.plugin.bridge.ApolloBridgeCallback;
import com.apollo.plugin.model.LoginResponse;
import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RealNameInfo;
import com.apollo.plugin.model.RoleInfo;
import com.pelsatra.sdk.app.SquirrelApplication;
import com.pelsatra.sdk.listener.manager.SquirrelInitListener;
import com.pelsatra.sdk.listener.manager.SquirrelLoginListener;
import com.pelsatra.sdk.listener.manager.SquirrelLogoutListener;
import com.pelsatra.sdk.listener.manager.SquirrelPayListener;
import com.pelsatra.sdk.listener.manager.SquirrelRealNameListener;
import com.pelsatra.sdk.listener.manager.SquirrelReportListener;
import com.pelsatra.sdk.manager.Squirrel;
import com.pelsatra.sdk.manager.SquirrelActivity;
import com.zenranor.android.sdk.entity.SdkConfig;

import java.util.Map;

import app.base.common.utils.LogUtils;
import app.client.main.core.ui.dialog.ConfirmDialog;

/**
 * ApolloBridge 的实现：游戏的调用交给 Squirrel，Squirrel 的结果回调给游戏
 */
public class XieXiaoSDK implements ApolloBridge {

	/**
	 * Every listener set in setListeners reads this without a null check, so setCallback must run
	 * before any Squirrel result arrives.
	 */
	private ApolloBridgeCallback callback;
	/**
	 * The Activity handed to Squirrel for login and the toolbar. It is null until init or onCreate
	 * sets it.
	 */
	private Activity activity;

	@Override
	public void applicationOnCreate(Application application) {
		// Stores the application context that ChannelReader.readDefault needs; that method returns
		// null until this has run.
		SquirrelApplication.setContext(application);
	}

	@Override
	public void setCallback(ApolloBridgeCallback callback) {
		this.callback = callback;
	}

	@Override
	public void init(Activity activity, String appKey, String appId, Map<String, String> config) {
		// The config map must be non-null, because its entries are read directly below.
		this.activity = activity;
		SdkConfig sdkConfig = new SdkConfig();
		sdkConfig.setAppKey(appKey);
		sdkConfig.setAppId(appId);
		// A missing key keeps the default SdkConfig already holds, so only keys the game supplies
		// change behaviour.
		sdkConfig.setAutoToolball(flag(config, "SQ_SDK_AUTO_TOOL_BALL", sdkConfig.isAutoToolball()));
		sdkConfig.setAutoOpenLoginPage(flag(config, "SQ_SDK_AUTO_OPEN_LOGIN", sdkConfig.isAutoOpenLoginPage()));
		// Copied as is, so an absent key sets a null channel id.
		sdkConfig.setChannelId(config.get("SQ_SDK_CH_ID"));
		// Listeners are registered before Squirrel.init so that the init result finds its
		// listener, even if it is reported at once.
		setListeners();
		Squirrel.getInstance().init(activity, sdkConfig);
	}

	/**
	 * Only a value equal to "true", ignoring case, yields true. "TRUE" gives true, but "1" or
	 * "yes" give false rather than the default. The default applies only when the key is absent.
	 */
	private static boolean flag(Map<String, String> config, String key, boolean defaultValue) {
		String value = config.get(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value);
	}

	/**
	 * Each outcome the bridge can report is forwarded to the callback. Failures of init, login and
	 * logout, and both role-report outcomes, are only logged, so the game hears nothing about
	 * them.
	 */
	private void setListeners() {
		Squirrel.getInstance().setSquirrelInitListener(new SquirrelInitListener() {
			@Override
			public void onInitSuccess() {
				callback.onInitFinished();
			}

			@Override
			public void onInitFailure(String msg) {
				LogUtils.getInstance().logWarning("init failed:", msg);
			}
		});
		Squirrel.getInstance().setSquirrelLoginListener(new SquirrelLoginListener() {
			@Override
			public void onLoginSuccess(LoginResponse loginResponse) {
				callback.onLoginFinished(loginResponse);
			}

			@Override
			public void onLoginFailure(String msg) {
				LogUtils.getInstance().logWarning("login failed:", msg);
			}
		});
		Squirrel.getInstance().setSquirrelLogoutListener(new SquirrelLogoutListener() {
			@Override
			public void onLogoutSuccess() {
				callback.onLogoutFinished();
			}

			@Override
			public void onLogoutFailure(String msg) {
				LogUtils.getInstance().logWarning("logout failed:", msg);
			}
		});
		Squirrel.getInstance().setSquirrelPayListener(new SquirrelPayListener() {
			@Override
			public void onPaySuccess(String orderId) {
				callback.onPaySuccess(orderId);
			}

			@Override
			public void onPayCancel(String orderId) {
				callback.onPayCancel(orderId);
			}

			@Override
			public void onPayFailure(String msg, String orderId) {
				// The callback takes the order id first, so the two arguments are swapped relative
				// to the listener's (msg, orderId).
				callback.onPayFailure(orderId, msg);
			}
		});
		Squirrel.getInstance().setSquirrelReportListener(new SquirrelReportListener() {
			@Override
			public void onSuccess() {
				LogUtils.getInstance().logDebug("role reported");
			}

			@Override
			public void onFailure(String msg) {
				LogUtils.getInstance().logWarning("role report failed:", msg);
			}
		});
		Squirrel.getInstance().setSquirrelRealNameListener(new SquirrelRealNameListener() {
			@Override
			public void onRealNameResult(RealNameInfo realNameInfo) {
				callback.onRealNameResult(realNameInfo);
			}
		});
	}

	@Override
	public void login() {
		Squirrel.getInstance().login(activity);
	}

	@Override
	public void showToolbar() {
		Squirrel.getInstance().showToolbar(activity);
	}

	@Override
	public void report(RoleInfo roleInfo) {
		Squirrel.getInstance().report(roleInfo);
	}

	@Override
	public void pay(OrderInfo orderInfo, String ext) {
		Squirrel.getInstance().pay(orderInfo);
	}

	@Override
	public void logout() {
		Squirrel.getInstance().logout();
	}

	/**
	 * 返回键：确认后退出 SDK 并关闭游戏界面，取消则留在游戏
	 */
	@Override
	public void onBackPressed(final Activity activity) {
		// Builds a fresh confirm dialog on each back press, on the Activity passed in rather than
		// the stored one.
		new ConfirmDialog(activity).init()
				.setTitle("退出游戏")
				.setMessage("确定要退出游戏吗？")
				.setNegativeButton("取消", null)
				.setPositiveButton("退出", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Squirrel.exit runs before finish, so the SDK shuts down while the
						// Activity is still alive.
						Squirrel.getInstance().exit();
						activity.finish();
					}
				}).show();
	}

	@Override
	public void onCreate(Activity activity) {
		// Keeps the newest Activity, so later login and toolbar calls attach to the one now on
		// screen.
		this.activity = activity;
		SquirrelActivity.getInstance().onCreate(activity);
	}

	@Override
	public void onStart(Activity activity) {
		SquirrelActivity.getInstance().onStart(activity);
	}

	@Override
	public void onRestart(Activity activity) {
		SquirrelActivity.getInstance().onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		SquirrelActivity.getInstance().onResume(activity);
	}

	@Override
	public void onPause(Activity activity) {
		SquirrelActivity.getInstance().onPause(activity);
	}

	@Override
	public void onStop(Activity activity) {
		SquirrelActivity.getInstance().onStop(activity);
	}

	@Override
	public void onDestroy(Activity activity) {
		// The only lifecycle call with an effect: SquirrelActivity hides the toolbar if it was
		// attached to this Activity.
		SquirrelActivity.getInstance().onDestroy(activity);
	}

	@Override
	public void onNewIntent(Intent intent) {
		SquirrelActivity.getInstance().onNewIntent(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		SquirrelActivity.getInstance().onActivityResult(requestCode, resultCode, data);
	}
}
