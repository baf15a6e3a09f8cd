/*
 * Adapts the Squirrel SDK to the Channel contract. init registers one listener for each Squirrel
 * event and then starts the SDK. login and pay store the caller's callback, and uploadRoleInfo
 * stores the role, in fields that those listeners and later calls read. Login results become a
 * LoginInfo carrying user_code and user_token, pay results are reduced to paySuccess or payFail,
 * and logout results go to the base class's logout listener. Because pay builds its order from the
 * role saved by the last uploadRoleInfo, a role must be reported before paying.
 */
package com.velvonex.leiniao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.apollo.plugin.model.LoginResponse;
import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RealNameInfo;
import com.apollo.plugin.model.RoleInfo;
import com.velvonex.base.bean.LoginInfo;
import com.velvonex.base.bean.Order;
import com.velvonex.base.bean.Role;
import com.velvonex.base.utils.ChannelConfigUtil;
import com.velvonex.base.utils.CommonUtils;
import com.velvonex.base.utils.Log;
import com.velvonex.base.widget.dialog.DialogUtils;
import com.velvonex.base.widget.dialog.ExitDialog;
import com.velvonex.core.callback.CallBackListener;
import com.velvonex.core.callback.ExitListener;
import com.velvonex.core.callback.InitListener;
import com.velvonex.core.callback.PayListener;
import com.velvonex.core.parse.channel.Channel;
import com.zenranor.android.sdk.entity.SdkConfig;
import com.pelsatra.sdk.listener.manager.SquirrelInitListener;
import com.pelsatra.sdk.listener.manager.SquirrelLoginListener;
import com.pelsatra.sdk.listener.manager.SquirrelLogoutListener;
import com.pelsatra.sdk.listener.manager.SquirrelPayListener;
import com.pelsatra.sdk.listener.manager.SquirrelRealNameListener;
import com.pelsatra.sdk.listener.manager.SquirrelReportListener;
import com.pelsatra.sdk.manager.Squirrel;
import com.pelsatra.sdk.manager.SquirrelActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LeiniaoAPI extends Channel {

    /**
     * Set by login and read by the login listener registered in init, so each login result goes to
     * whichever callback the latest login call stored.
     */
    private CallBackListener<LoginInfo> mLoginInfoCallBackListener;
    /**
     * Replaced on every pay call, so the pay listener always reports to the callback of the most
     * recent order.
     */
    private PayListener mPayListener;

    /**
     * Last role passed to uploadRoleInfo; pay copies its server and role fields into each order.
     */
    private Role mRole;

    /**
     * Reads the channel params, wires every Squirrel listener, and only then calls Squirrel init
     * with the context cast to Activity.
     */
    @Override
    public void init(Context context, InitListener initListener) {
        super.init(context, initListener);
        Log.d("leiniao init");
        // app_id becomes the product code and app_key becomes the product key of the SDK config
        // built below.
        final String appId = ChannelConfigUtil.getParamsConfig().optString("app_id");
        final String appKey = ChannelConfigUtil.getParamsConfig().optString("app_key");

        // Listeners are registered before the Squirrel init call at the end of this method, so the
        // init outcome already has a receiver.
        Squirrel.getInstance().setSquirrelInitListener(new SquirrelInitListener() {
            @Override
            public void onInitSuccess() {
                Log.d("leiniao onInitSuccess");
                initListener.initSuccess();
            }

            @Override
            public void onInitFailure(String s) {
                Log.d("leiniao onInitFailure: " + s);
                // Squirrel's failure text is only logged; the caller always gets code 0.
                initListener.initFail(0, "");
            }
        });

        Squirrel.getInstance().setSquirrelLoginListener(new SquirrelLoginListener() {
            @Override
            public void onLoginSuccess(LoginResponse loginResponse) {
                Log.d("leiniao onLoginSuccess:" + loginResponse.getUserCode());
                // A JSONException here is only printed, and the caller's callback is then not
                // invoked at all.
                try{
                    LoginInfo loginInfo = new LoginInfo();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("user_code", loginResponse.getUserCode());
                    jsonObject.put("user_token", loginResponse.getUserToken());
                    loginInfo.setLoginParams(jsonObject);
                    mLoginInfoCallBackListener.onSuccess(loginInfo);
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoginFailure(String s) {
                Log.d("leiniao onLoginFailure: " + s);
                mLoginInfoCallBackListener.onFailure(0, "");
            }
        });

        Squirrel.getInstance().setSquirrelLogoutListener(new SquirrelLogoutListener() {
            @Override
            public void onLogoutSuccess() {
                Log.d("leiniao onLogoutSuccess");
                mLogoutListener.onLogoutSuccess();
            }

            @Override
            public void onLogoutFailure(String s) {
                Log.d("leiniao onLogoutFailure: " + s);
                mLogoutListener.onLogoutFail();
            }
        });

        Squirrel.getInstance().setSquirrelPayListener(new SquirrelPayListener() {
            @Override
            public void onPaySuccess(String orderId) {
                Log.d("leiniao onPaySuccess:" + orderId);
                mPayListener.paySuccess(orderId);
            }

            // Cancel and failure both map to payFail, so the caller cannot tell them apart;
            // Squirrel's order id and message are only logged.
            @Override
            public void onPayCancel(String orderId) {
                Log.d("leiniao onPayCancel");
                mPayListener.payFail();
            }

            @Override
            public void onPayFailure(String s, String orderId) {
                Log.d("leiniao onPayFailure: " + orderId);
                mPayListener.payFail();
            }
        });

        // Report outcomes for uploadRoleInfo are only logged, and nothing is passed back to the
        // caller.
        Squirrel.getInstance().setSquirrelReportListener(new SquirrelReportListener() {
            @Override
            public void onSuccess() {
                Log.d("leiniao uploadRoleInfo onSuccess");
            }

            @Override
            public void onFailure(String s) {
                Log.d("leiniao uploadRoleInfo onFailure: " + s);
            }
        });


        Squirrel.getInstance().setSquirrelRealNameListener(new SquirrelRealNameListener() {
            @Override
            public void onRealNameResult(RealNameInfo realNameInfo) {
                if(realNameInfo.getIsRealName() == 1 && TextUtils.isEmpty(realNameInfo.getIDCardNo())){
                    //已通过实名认证
                    realNameInfo.getAge();
                }
            }
        });

        SdkConfig sdkConfig = new SdkConfig();
        sdkConfig.setProductKey(appKey);
        sdkConfig.setProductCode(appId);
        // With auto-open off, the login page appears only when login() calls Squirrel login.
        sdkConfig.setAutoOpenLoginPage(false); //是否自动唤起登录页面
        sdkConfig.setScreenOrientation(CommonUtils.isScreenOrientationLandscape(context) ? 2 : 1);//设置 1 竖屏 2 横屏
        sdkConfig.setShowLog(Log.enableLog()); //是否显示sdk日志
        sdkConfig.setAutoToolball(true);
        // The context must be an Activity, or the cast throws ClassCastException.
        Squirrel.getInstance().init((Activity) context, sdkConfig);
    }

    /**
     * 登录
     * @param loginInfoCallBackListener 登录回调
     */
    @Override
    public void login(CallBackListener<LoginInfo> loginInfoCallBackListener) {
        Log.d("leiniao login");
        // Stored before calling Squirrel so the listener set in init can deliver the result;
        // mContext comes from the base class and must be an Activity.
        this.mLoginInfoCallBackListener = loginInfoCallBackListener;
        Squirrel.getInstance().login((Activity) mContext);
    }

    /**
     * 登出
     */
    @Override
    public void logout(){
        Log.d("leiniao logout");
        // The outcome arrives later through the logout listener registered in init, not as a
        // return value.
        Squirrel.getInstance().logout();
    }

    /**
     * 支付
     * @param order 支付信息
     * @param payListener 支付回调
     */
    @Override
    public void pay(Order order, PayListener payListener) {
        Log.d("leiniao pay");
        // Stored first so the pay listener answers this order's caller.
        this.mPayListener = payListener;

        OrderInfo orderInfo = new OrderInfo();
        // The velvonex order id is carried twice, as the CP order number here and as the callback
        // data below.
        orderInfo.setCpOrderNo(order.getVelvonexOrderId());     //订单号
        orderInfo.setOrderTitle(order.getProductName());      //商品名称
        orderInfo.setOrderRemark(order.getProductDescription());  //商品简要描述
        orderInfo.setItemCode(order.getProductId());           //设置商品编码
        orderInfo.setItemName(order.getProductName());      //设置商品名称
        orderInfo.setItemDesc(order.getProductDescription());     //设置商品说明
        orderInfo.setUnitPrice(order.getMoney());            //设置商品单价
        orderInfo.setAmount(order.getProductCount());                  //设置商品数量
        orderInfo.setTotalPrice(order.getMoney());           //订单总金额
        // These four fields come from the role stored by uploadRoleInfo, not from the order, so
        // that call must have run before pay.
        orderInfo.setAreaCode(mRole.getServerId());              //商品所在区服编码
        orderInfo.setAreaName(mRole.getServerName());            //商品所在区服名称
        orderInfo.setRoleCode(mRole.getRoleId());           //商品所在角色ID
        orderInfo.setRoleName(mRole.getRoleName());             //商品所在角色名称
        orderInfo.setCallBackData(order.getVelvonexOrderId());  //SDK服务端回调给接CP服务端的数据

        Squirrel.getInstance().pay(orderInfo);
    }

    /**
     * 退出
     * @param activity 上下文
     * @param exitListener 退出回调
     */
    @Override
    public void exit(Context activity, ExitListener exitListener) {
        Log.d("leiniao exit");
        // The dialog decides the outcome: the positive button keeps the game running through
        // exitCancel, and the negative button performs the exit.
        DialogUtils.getInstance().showExitDialog(activity, new ExitDialog.OnClickListener() {
            @Override
            public void onPositiveClick() {
                exitListener.exitCancel();
            }

            @Override
            public void onNegativeClick() {
                // Squirrel exit runs and the caller is told before System.exit(0) ends the
                // process, because nothing after that call executes.
                Squirrel.getInstance().exit();
                exitListener.exitSuccess();
                System.exit(0);
            }
        });
    }

    /**
     * 上报数据
     * @param type 数据类型
     * @param role 角色信息
     */
    @Override
    public void uploadRoleInfo(int type, Role role) {
        Log.d("leiniao uploadRoleInfo");
        // Saved for later pay calls, which read the server and role from it.
        mRole = role;
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setAreaCode(role.getServerId());
        roleInfo.setAreaName(role.getServerName());
        roleInfo.setRoleCode(role.getRoleId());
        roleInfo.setRoleName(role.getRoleName());
        roleInfo.setRoleLevel(role.getRoleLevel());
        // The creation time is sent as its decimal text, so 12345 becomes "12345".
        roleInfo.setRoleCreateDate(String.valueOf(role.getRoleCreateTime()));
        // setRoleSex, setProCode, setProName, setPartyCode, setPartyLevel and setPartyChairman
        // have no Role source and are always sent as empty strings.
        roleInfo.setRoleSex("");
        roleInfo.setProCode("");
        roleInfo.setProName("");
        roleInfo.setPartyCode("");
        roleInfo.setPartyName(role.getPartyName());
        roleInfo.setPartyLevel("");
        roleInfo.setPartyChairman("");
        roleInfo.setVipLevel(role.getVipLevel());
        roleInfo.setGoldValue(role.getBalance());
        // The result reaches the report listener set in init.
        Squirrel.getInstance().report(roleInfo);
    }

    /************************************重写activity生命周期************************************/

    @Override
    public void onCreate(Context context) {
        // The seven lifecycle hooks from onCreate to onDestroy cast the context to Activity.
        // onNewIntent, onActivityResult and onRequestPermissionsResult forward only their other
        // arguments and ignore the context.
        SquirrelActivity.getInstance().onCreate((Activity) context);
    }

    @Override
    public void onStart(Context context) {
        SquirrelActivity.getInstance().onStart((Activity) context);
    }

    @Override
    public void onRestart(Context context) {
        SquirrelActivity.getInstance().onRestart((Activity) context);
    }

    @Override
    public void onPause(Context context) {
        SquirrelActivity.getInstance().onPause((Activity) context);
    }

    @Override
    public void onNewIntent(Context context, Intent intent) {
        SquirrelActivity.getInstance().onNewIntent(intent);
    }

    @Override
    public void onActivityResult(Context context, int requestCode, int resultCode, Intent data) {
        SquirrelActivity.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume(Context context) {
        SquirrelActivity.getInstance().onResume((Activity) context);
    }

    @Override
    public void onStop(Context context) {
        SquirrelActivity.getInstance().onStop((Activity) context);
    }

    @Override
    public void onDestroy(Context context) {
        SquirrelActivity.getInstance().onDestroy((Activity) context);
    }

    @Override
    public void onRequestPermissionsResult(Context context, int requestCode, String[] permissions, int[] grantResults) {
        SquirrelActivity.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
