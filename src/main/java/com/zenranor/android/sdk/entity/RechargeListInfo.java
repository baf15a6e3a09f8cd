/*
 * Bundles a GoldName with a list of RechargeInfo options and a list of ChannelInfo entries.
 */
package com.zenranor.android.sdk.entity;

import java.util.ArrayList;

public class RechargeListInfo {

    private String GoldName;
    /**
     * Both lists are stored and returned by reference and stay null until set, so an absent list
     * differs from an empty one.
     */
    private ArrayList<RechargeInfo> RechargeInfo;
    private ArrayList<ChannelInfo> ChannelInfo;

    public ArrayList<ChannelInfo> getChannelInfo() {
        return ChannelInfo;
    }

    public String getGoldName() {
        return GoldName;
    }

    public ArrayList<RechargeInfo> getRechargeInfo() {
        return RechargeInfo;
    }

    public void setChannelInfo(ArrayList<ChannelInfo> ChannelInfo) {
        this.ChannelInfo = ChannelInfo;
    }

    public void setGoldName(String GoldName) {
        this.GoldName = GoldName;
    }

    public void setRechargeInfo(ArrayList<RechargeInfo> RechargeInfo) {
        this.RechargeInfo = RechargeInfo;
    }

}
