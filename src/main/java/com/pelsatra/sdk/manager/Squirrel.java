/*
 * Central SDK facade, one per process. init validates and stores the configuration. login signs in
 * through SdkServer and records the user in AccountManager, and report, pay, logout and the
 * toolbar all depend on that stored user. Every listener call is posted through SquirrelHandler.
 * Each method captures the listener field before posting, so replacing a listener later does not
 * redirect a result already queued. exit clears both the user and the configuration.
 */
package com.pelsatra.sdk.manager;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.apollo.android.pay.entity.CreateOrder;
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
import com.pelsatra.sdk.logic.SquirrelHandler;
import com.pelsatra.sdk.server.SdkServer;
import com.sdk.sample.R;
import com.zenranor.android.sdk.entity.SdkConfig;
import com.zenranor.android.sdk.entity.UserRegister;

import app.base.common.utils.LogUtils;
import app.client.main.core.auth.LoginState;
import app.client.main.core.ui.page.BrowserFragment;
import app.login.sdk.core.data.AccountManager;
import lib.game.sdk.core.data.BaseDatabaseHelper;
import lib.game.sdk.core.data.pay.PayLauncher;

/**
 * SDK 入口：初始化、登录、角色上报、支付、注销、退出和悬浮工具条。
 * 结果通过监听器在主线程回调。
 */
public class Squirrel {

	private static Squirrel instance;

	private SquirrelInitListener initListener;
	private SquirrelLoginListener loginListener;
	private SquirrelLogoutListener logoutListener;
	private SquirrelPayListener payListener;
	private SquirrelReportListener reportListener;
	private SquirrelRealNameListener realNameListener;

	/** 初始化成功后才有值 */
	private SdkConfig sdkConfig;
	/**
	 * The floating toolbar view currently attached, or null when none is shown.
	 */
	private View toolbar;

	public static synchronized Squirrel getInstance() {
		if (instance == null) {
			instance = new Squirrel();
		}
		return instance;
	}

	public void setSquirrelInitListener(SquirrelInitListener listener) {
		initListener = listener;
	}

	public void setSquirrelLoginListener(SquirrelLoginListener listener) {
		loginListener = listener;
	}

	public void setSquirrelLogoutListener(SquirrelLogoutListener listener) {
		logoutListener = listener;
	}

	public void setSquirrelPayListener(SquirrelPayListener listener) {
		payListener = listener;
	}

	public void setSquirrelReportListener(SquirrelReportListener listener) {
		reportListener = listener;
	}

	public void setSquirrelRealNameListener(SquirrelRealNameListener listener) {
		realNameListener = listener;
	}

	public SdkConfig getSdkConfig() {
		return sdkConfig;
	}

	public void init(Activity activity, SdkConfig config) {
		// Both product code and product key must be non-empty; on failure only the failure
		// callback is queued and any earlier sdkConfig is kept.
		if (TextUtils.isEmpty(config.getProductCode()) || TextUtils.isEmpty(config.getProductKey())) {
			final SquirrelInitListener listener = initListener;
			SquirrelHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onInitFailure("app id and app key are required");
					}
				}
			});
			return;
		}
		sdkConfig = config;
		LogUtils.getInstance().setEnabled(config.isShowLog());
		final SquirrelInitListener listener = initListener;
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onInitSuccess();
				}
			}
		});
		// Auto-login runs after the init success callback is queued on the same looper, so the
		// game receives init success before the login result.
		if (config.isAutoOpenLoginPage()) {
			login(activity);
		}
	}

	public void login(Activity activity) {
		final SquirrelLoginListener listener = loginListener;
		// Login requires a successful init; exit also clears sdkConfig, so login after exit fails
		// here as well.
		if (sdkConfig == null) {
			SquirrelHandler.getInstance().post(new Runnable() {
				@Override
				public void run() {
					if (listener != null) {
						listener.onLoginFailure("sdk is not initialized");
					}
				}
			});
			return;
		}
		// signIn runs on the caller's thread, and its result becomes the logged-in user.
		final LoginResponse user = SdkServer.getInstance().signIn(activity, sdkConfig);
		AccountManager.getInstance().setUser(user);
		// The user must be stored first, because rememberUser reads it back from AccountManager.
		AccountManager.getInstance().rememberUser();
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onLoginSuccess(user);
				}
			}
		});
		// Posted after login success, so listeners receive the login result before the real-name
		// details.
		notifyRealName(user);
		if (sdkConfig.isAutoToolball()) {
			showToolbar(activity);
		}
	}

	public void report(RoleInfo roleInfo) {
		final SquirrelReportListener listener = reportListener;
		final String error;
		// Login is checked first, so a report without a user never reaches the server call.
		if (!LoginState.isLoggedIn()) {
			error = "not logged in";
		} else if (!SdkServer.getInstance().reportRole(AccountManager.getInstance().getUserId(), roleInfo)) {
			error = "role code and area code are required";
		} else {
			error = null;
		}
		// The outcome is settled before posting, so the listener gets exactly one of success or
		// failure.
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				if (error == null) {
					listener.onSuccess();
				} else {
					listener.onFailure(error);
				}
			}
		});
	}

	public void pay(OrderInfo orderInfo) {
		LoginResponse user = AccountManager.getInstance().getUser();
		if (user == null) {
			// Without a user the payment fails at once with the game's order number, and no trade
			// is created.
			notifyPayFailure("not logged in", orderInfo.getCpOrderNo());
			return;
		}
		CreateOrder order = SdkServer.getInstance().createTrade(sdkConfig, user, orderInfo);
		// The stored payment state is reset before the payment screen starts for the new trade.
		BaseDatabaseHelper.getInstance().resetPayState();
		PayLauncher.startPay(SquirrelApplication.getContext(), order);
	}

	public void logout() {
		final SquirrelLogoutListener listener = logoutListener;
		// Read before the user is cleared, since the reported outcome depends on whether someone
		// was logged in.
		final boolean loggedIn = LoginState.isLoggedIn();
		// The user is cleared and the toolbar removed even when nobody was logged in.
		AccountManager.getInstance().setUser(null);
		hideToolbar();
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) {
					return;
				}
				if (loggedIn) {
					listener.onLogoutSuccess();
				} else {
					listener.onLogoutFailure("not logged in");
				}
			}
		});
	}

	/**
	 * 退出 SDK：收起工具条，清除登录用户和初始化状态
	 */
	public void exit() {
		hideToolbar();
		AccountManager.getInstance().setUser(null);
		sdkConfig = null;
	}

	/**
	 * 已登录时在游戏界面上显示悬浮工具条，点击打开用户中心
	 */
	public void showToolbar(final Activity activity) {
		// Without a logged-in user this returns early, leaving any existing toolbar as it is.
		if (!LoginState.isLoggedIn()) {
			return;
		}
		// Removing the previous toolbar first keeps at most one attached, however often this is
		// called.
		hideToolbar();
		ViewGroup content = activity.findViewById(android.R.id.content);
		toolbar = LayoutInflater.from(activity).inflate(R.layout.floating_menu, content, false);
		toolbar.findViewById(R.id.floating_menu_div).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap adds a new user-center page over the activity, opened at the URL
				// SdkServer returns at that moment.
				BrowserFragment.show(activity, BrowserFragment.newInstance(SdkServer.getInstance().getUserCenterUrl()));
			}
		});
		content.addView(toolbar);
	}

	public void hideToolbar() {
		if (toolbar != null && toolbar.getParent() != null) {
			((ViewGroup) toolbar.getParent()).removeView(toolbar);
		}
		// Cleared even when the view had already been detached elsewhere, so a later show starts
		// fresh.
		toolbar = null;
	}

	View getToolbar() {
		return toolbar;
	}

	public void notifyRealName(UserRegister register) {
		final SquirrelRealNameListener listener = realNameListener;
		// Only the real-name fields are copied from the registration record, and the copy is built
		// on the caller's thread before posting.
		final RealNameInfo info = new RealNameInfo();
		info.setRealName(register.getRealName());
		info.setAge(register.getAge());
		info.setBirthDay(register.getBirthDay());
		info.setIDCardNo(register.getIDCardNo());
		info.setIsRealName(register.getIsRealName());
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onRealNameResult(info);
				}
			}
		});
	}

	/**
	 * Success carries the trade number, while cancel and failure carry the game's order number.
	 */
	public void notifyPaySuccess(final String tradeNo) {
		final SquirrelPayListener listener = payListener;
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPaySuccess(tradeNo);
				}
			}
		});
	}

	public void notifyPayCancel(final String cpOrderNo) {
		final SquirrelPayListener listener = payListener;
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPayCancel(cpOrderNo);
				}
			}
		});
	}

	public void notifyPayFailure(final String msg, final String cpOrderNo) {
		final SquirrelPayListener listener = payListener;
		SquirrelHandler.getInstance().post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPayFailure(msg, cpOrderNo);
				}
			}
		});
	}
}
