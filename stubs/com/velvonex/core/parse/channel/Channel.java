package com.velvonex.core.parse.channel;

import android.content.Context;
import android.content.Intent;

import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.LogoutListener;
import com.velvonex.core.callback.PayListener;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The base of a channel plug-in: the middleware calls these for the game.
 */
public abstract class Channel {

    protected Context mContext;
    protected LogoutListener mLogoutListener;

    public void init(Context context, InitListener initListener) {
        mContext = context;
    }

    public void setLogoutListener(LogoutListener logoutListener) {
        mLogoutListener = logoutListener;
    }

    public abstract void login(CallBackListener<LoginInfo> loginListener);

    public abstract void logout();

    public abstract void pay(Order order, PayListener payListener);

    public abstract void exit(Context context, ExitListener exitListener);

    public abstract void uploadRoleInfo(int type, Role role);

    public void onCreate(Context context) {
    }

    public void onStart(Context context) {
    }

    public void onRestart(Context context) {
    }

    public void onResume(Context context) {
    }

    public void onPause(Context context) {
    }

    public void onStop(Context context) {
    }

    public void onDestroy(Context context) {
    }

    public void onNewIntent(Context context, Intent intent) {
    }

    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
    }
}
