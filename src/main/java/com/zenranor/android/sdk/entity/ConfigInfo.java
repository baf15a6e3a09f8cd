/*
 * Holds a single customer-service QQ value behind a plain getter and setter.
 */
package com.zenranor.android.sdk.entity;

/**
 * 配置信息实体类
 *
 */
public class ConfigInfo {

    private String CustomerQQ; //客服QQ

    public String getCustomerQQ() {
        return CustomerQQ;
    }
    public void setCustomerQQ(String customerQQ) {
        CustomerQQ = customerQQ;
    }

}
