package com.velvonex.base.bean;

import org.json.JSONObject;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * What a channel's login hands back.
 */
public class LoginInfo {

    private JSONObject loginParams;

    public JSONObject getLoginParams() {
        return loginParams;
    }

    public void setLoginParams(JSONObject loginParams) {
        this.loginParams = loginParams;
    }
}
