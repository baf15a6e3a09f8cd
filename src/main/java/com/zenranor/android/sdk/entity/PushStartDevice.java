/*
 * Groups startup settings: five flag-like strings, an SDKInfo, a ConfigInfo and an SDKStatus, each
 * with a getter and setter and no logic.
 */
package com.zenranor.android.sdk.entity;

public class PushStartDevice {

    /**
     * These flags are kept as String rather than boolean. This class neither parses nor defaults
     * them, so each is null until set.
     */
    private String IsExpandGameBall;
    private String IsEnableOkHttp;
    private String NeedLoginUserAgreement;
    private String ShowSdkBall;
    private String IsCloseRootRegister;

    /**
     * The SDKInfo, ConfigInfo and SDKStatus objects are held by reference, so changes made to a
     * returned object show through this holder.
     */
    private SDKInfo SDKInfo;
    private ConfigInfo ConfigInfo;

    private SDKStatus SDKStatus;

    /**
     * getInfo and setInfo read and write the ConfigInfo field despite the shorter name.
     */
    public ConfigInfo getInfo() {
        return ConfigInfo;
    }

    public String getIsCloseRootRegister() {
        return IsCloseRootRegister;
    }

    public String getIsEnableOkHttp() {
        return IsEnableOkHttp;
    }

    public String getIsExpandGameBall() {
        return IsExpandGameBall;
    }

    public String getNeedLoginUserAgreement() {
        return NeedLoginUserAgreement;
    }

    public SDKInfo getSDKInfo() {
        return SDKInfo;
    }

    public SDKStatus getSDKStatus() {
        return SDKStatus;
    }

    public String getShowSdkBall() {
        return ShowSdkBall;
    }

    public void setInfo(ConfigInfo info) {
        this.ConfigInfo = info;
    }

    public void setIsCloseRootRegister(String IsCloseRootRegister) {
        this.IsCloseRootRegister = IsCloseRootRegister;
    }

    public void setIsEnableOkHttp(String IsEnableOkHttp) {
        this.IsEnableOkHttp = IsEnableOkHttp;
    }

    public void setIsExpandGameBall(String IsExpandGameBall) {
        this.IsExpandGameBall = IsExpandGameBall;
    }

    public void setNeedLoginUserAgreement(String NeedLoginUserAgreement) {
        this.NeedLoginUserAgreement = NeedLoginUserAgreement;
    }

    public void setSDKInfo(SDKInfo info) {
        this.SDKInfo = info;
    }

    public void setSDKStatus(SDKStatus SDKStatus) {
        this.SDKStatus = SDKStatus;
    }

    public void setShowSdkBall(String ShowSdkBall) {
        this.ShowSdkBall = ShowSdkBall;
    }

}
