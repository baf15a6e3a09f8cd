/*
 * Demo screen that drives the shared bridge held by App. Buttons build role reports, orders and
 * logout requests, and the init and login handlers pass configuration and start login. Every
 * lifecycle callback is forwarded to the bridge after super. Results come back through
 * bridgeCallback, which is registered in onCreate before any other bridge call and shows toasts or
 * prints lines.
 */
package com.sdk.sample;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Toast;

import com.apollo.plugin.bridge.ApolloBridge;
import com.apollo.plugin.bridge.ApolloBridgeCallback;
import com.apollo.plugin.model.ChannelUserInfo;
import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RealNameInfo;
import com.apollo.plugin.model.RoleInfo;

import java.util.HashMap;
import java.util.Map;

public class TestActivity extends Activity {

    /**
     * Casts the application to App, which throws ClassCastException if the manifest declares a
     * different class; the field is set in App.onCreate, which runs before any activity is
     * created.
     */
    private ApolloBridge getBridge() {
        return ((App) getApplication()).tssdkBridge;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_test);
        // Registers bridgeCallback first so the bridge has a receiver before onCreate or any
        // button call reaches it; the field is already non-null because instance initializers run
        // during construction.
        getBridge().setCallback(bridgeCallback);
        getBridge().onCreate(this);
        findViewById(R.id.repot_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                RoleInfo roleInfo = new RoleInfo();
                roleInfo.setAreaCode("1115");
                roleInfo.setAreaName("勇者大陆");
                roleInfo.setRoleCode("332211");
                roleInfo.setRoleName("胖头鱼");
                roleInfo.setRoleLevel("10");
                // Creation time in whole seconds: 123456789 ms / 1000 gives "123456".
                roleInfo.setRoleCreateDate(String.valueOf(System.currentTimeMillis() / 1000));
                roleInfo.setVipLevel("1");
                HashMap<String, String> expandInfo = new HashMap<>();
                expandInfo.put("RoleMsg", "拉叔呢年");
                expandInfo.put("RoleDieTimes", "2017.01.01");
                expandInfo.put("RoleOther", "巴拉巴拉");
                roleInfo.setExpandInfo(expandInfo);
                getBridge().report(roleInfo);
            }
        });
        findViewById(R.id.pay_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderInfo orderInfo = new OrderInfo();
                orderInfo.setAreaCode("1115");
                orderInfo.setAreaName("勇者大陆");
                orderInfo.setRoleCode("332211");
                orderInfo.setRoleName("胖头鱼");
                // The order number is the millisecond clock, so two taps within one millisecond
                // give the same number.
                orderInfo.setCpOrderNo(String.valueOf(System.currentTimeMillis()));
                orderInfo.setOrderTitle("订单标题");
                orderInfo.setOrderRemark("订单描述");
                orderInfo.setItemCode("1672");
                orderInfo.setItemName("坐骑");
                orderInfo.setItemDesc("这是用来骑的");
                orderInfo.setUnitPrice(1L);
                orderInfo.setAmount(1);
                // Total is set directly rather than computed; here unit price 1 times amount 1
                // gives 1.
                orderInfo.setTotalPrice(1L);
                orderInfo.setCallBackData("a=c&url=xxx&fff=%^");
                // The second argument reads the clock again, so it can differ from cpOrderNo by a
                // millisecond or more.
                getBridge().pay(orderInfo, String.valueOf(System.currentTimeMillis()));
            }
        });
        findViewById(R.id.logout_btn).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                getBridge().logout();
            }
        });
    }

    /**
     * Takes a View so it fits a layout onClick handler; config values are strings, so flags are
     * passed as "true" or "false".
     */
    public void onInitClick(View view) {
        Map<String, String> config = new HashMap<>();
        config.put("SQ_SDK_AUTO_TOOL_BALL", "true");
        config.put("SQ_SDK_AUTO_OPEN_LOGIN", "false");
        //推广渠道号
        config.put("SQ_SDK_CH_ID", "YOUR_CHANNEL_ID");
        getBridge().init(this, "YOUR_APP_KEY", "YOUR_APP_ID", config);
    }

    public void onLoginClick(View view) {
        // showToolbar is called right after login starts, not from onLoginFinished.
        getBridge().login();
        getBridge().showToolbar();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        getBridge().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so default back handling does not finish the activity here; what
        // back does is left to the bridge.
        getBridge().onBackPressed(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Each lifecycle method calls super first and then forwards the same event to the bridge
        // with this activity or the intent.
        super.onNewIntent(intent);
        getBridge().onNewIntent(intent);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getBridge().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getBridge().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBridge().onPause(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getBridge().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getBridge().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getBridge().onDestroy(this);
    }

    ApolloBridgeCallback bridgeCallback = new ApolloBridgeCallback() {
        @Override
        public void onInitFinished() {
            Toast.makeText(TestActivity.this, "初始化成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onLoginFinished(ChannelUserInfo tsUserInfo) {
            System.out.println("登录成功");


            Toast.makeText(TestActivity.this, "登录成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onLogoutFinished() {
            Toast.makeText(TestActivity.this, "注销成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onPaySuccess(String ptOrderNo) {
        }

        @Override
        public void onPayFailure(String cpOrderNo, String reason) {
        }

        @Override
        public void onPayCancel(String cpOrderNo) {
           // String concatenation turns a null cpOrderNo into the text "null" instead of throwing.
           Toast.makeText(TestActivity.this, "" + cpOrderNo, Toast.LENGTH_LONG).show();
        }

        // Dereferences realNameInfo without a check, so a null argument would throw here.
        @Override
        public void onRealNameResult(RealNameInfo realNameInfo) {
            // 实名回调
            System.out.println("onRealNameResult " + realNameInfo.getAge());
        }
    };
}
