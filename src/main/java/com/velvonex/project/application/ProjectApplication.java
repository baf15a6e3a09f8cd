/*
 * Runs the middleware setup when the application is created. The Squirrel application base and the
 * environment are initialized first, then channel, project and plugin initialization follow in
 * that order.
 */
package com.velvonex.project.application;

import android.content.Context;

import com.velvonex.base.utils.EnvironmentUtil;
import com.velvonex.base.utils.Log;
import com.velvonex.base.utils.PackageInfo;
import com.velvonex.base.utils.ProcessUtil;
import com.velvonex.core.parse.init.InitManager;
import com.pelsatra.sdk.app.SquirrelApplication;

public class ProjectApplication extends SquirrelApplication {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        EnvironmentUtil.initEnvironment(this);//初始化环境
        // Only the main process, whose name equals the package name, runs the InitManager steps;
        // other processes of the app stop after environment setup.
        if(PackageInfo.getApkPackageName().equals(ProcessUtil.getCurrentProcessName())){
            Log.d("middleware sdk application init");
            //初始化渠道配置
            InitManager.getInstance().initChannel();
            //初始化项目配置
            InitManager.getInstance().initProject();
            //初始化插件
            InitManager.getInstance().initPluginInit();
        }
    }
}
