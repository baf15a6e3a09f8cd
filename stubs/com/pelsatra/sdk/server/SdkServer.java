package com.pelsatra.sdk.server;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.apollo.android.pay.entity.CreateOrder;
import com.apollo.plugin.model.LoginResponse;
import com.apollo.plugin.model.OrderInfo;
import com.apollo.plugin.model.RoleInfo;
import com.zenranor.android.sdk.entity.SdkConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the SDK's back end (a game's server with its sign-in), which can't be had here.
 * It runs in-process where the real SDK would go over the network: it signs this device's user
 * in, creates a trade for a game order and keeps the roles that are reported.
 */
public class SdkServer {

    /** The pay channel this back end offers for every trade */
    public static final String PAY_CHANNEL = "stubpay";

    private static SdkServer instance;

    private final Map<String, LoginResponse> usersByDevice = new HashMap<String, LoginResponse>();
    private final Map<String, String> channelByUser = new HashMap<String, String>();
    private final List<RoleInfo> roles = new ArrayList<RoleInfo>();
    private int tradeCount;

    public static synchronized SdkServer getInstance() {
        if (instance == null) {
            instance = new SdkServer();
        }
        return instance;
    }

    /**
     * Signs in the one user of this device (created at its first sign-in) with a new token.
     */
    public synchronized LoginResponse signIn(Context context, SdkConfig config) {
        String device = deviceId(context);
        LoginResponse user = usersByDevice.get(device);
        if (user == null) {
            String userId = String.valueOf(10000 + usersByDevice.size() + 1);
            user = new LoginResponse();
            user.setUserID(userId);
            user.setUserCode("U" + userId);
            user.setAccountID("A" + userId);
            user.setAccountCode(config.getProductCode() + "_" + userId);
            usersByDevice.put(device, user);
        }
        user.setUserToken(UUID.randomUUID().toString().replace("-", ""));
        user.setAutoCode(UUID.randomUUID().toString().replace("-", ""));
        user.setRegisterCount(user.getRegisterCount() + 1);
        channelByUser.put(user.getUserID(), config.getChannelId());
        return user;
    }

    /** The promotion channel the user signed in with last */
    public synchronized String getChannel(String userId) {
        return channelByUser.get(userId);
    }

    public synchronized CreateOrder createTrade(SdkConfig config, LoginResponse user, OrderInfo orderInfo) {
        tradeCount++;
        CreateOrder order = new CreateOrder();
        order.setMerchantNo(config.getProductCode());
        order.setTradeNo("T" + user.getUserID() + "-" + tradeCount);
        order.setGameOrderNo(orderInfo.getCpOrderNo());
        order.setPayChannel(PAY_CHANNEL);
        order.setCashierType(1);
        order.setTotalFee(orderInfo.getTotalPriceLong());
        return order;
    }

    /**
     * Keeps the role; a role without role code or area code is refused.
     */
    public synchronized boolean reportRole(String userId, RoleInfo role) {
        if (TextUtils.isEmpty(role.getRoleCode()) || TextUtils.isEmpty(role.getAreaCode())) {
            return false;
        }
        roles.add(role);
        return true;
    }

    public synchronized List<RoleInfo> getRoles() {
        return new ArrayList<RoleInfo>(roles);
    }

    /** The user centre page, shipped in the app's assets since the server's pages can't be had */
    public String getUserCenterUrl() {
        return "file:///android_asset/user_center.html";
    }

    private static String deviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("sdk_device", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
