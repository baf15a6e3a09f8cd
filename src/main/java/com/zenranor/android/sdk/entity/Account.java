/*
 * Holds one platform account as plain string fields with getters and setters. Two accounts are
 * equal when their AccountID values match.
 */
package com.zenranor.android.sdk.entity;

import android.text.TextUtils;

import guard.runtime.base.common.StringTable;
import app.base.common.utils.CheckUtils;

//平台账号信息
public class Account {

    private String AccountID; //平台账号ID
    private String AccountName; //平台账号昵称
    private String GameIcon;
    private String GameName; //当前游戏名
    private String KsUserGameID;
    private String RecentlyActive;
    private String UserGameID;

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null IDs as equal, so accounts without an ID match each
        // other.
        if (o instanceof Account) {
            return TextUtils.equals(((Account) o).AccountID, AccountID);
        }

        // A non-Account argument, including null, falls back to Object identity, which is always
        // false here because this is an Account and o is not.
        return super.equals(o);
    }

    //是否最近登录的游戏
    public boolean isRecentlyActive() {
        // Compares the stored text with a fixed decoded string; a null RecentlyActive gives false.
        return StringTable.decode("").equals(RecentlyActive);
    }

    public boolean valid() {
        // An account counts as valid only when CheckUtils accepts its AccountID.
        return CheckUtils.isValidString(AccountID);
    }

    public String getAccountID() {
        return AccountID;
    }

    public String getAccountName() {
        return AccountName;
    }

    public String getGameIcon() {
        return GameIcon;
    }

    public String getGameName() {
        return GameName;
    }

    public String getKsUserGameID() {
        return KsUserGameID;
    }

    public String getRecentlyActive() {
        return RecentlyActive;
    }

    public String getUserGameID() {
        return UserGameID;
    }

    public void setAccountID(String AccountID) {
        this.AccountID = AccountID;
    }

    public void setAccountName(String AccountName) {
        this.AccountName = AccountName;
    }

    public void setGameIcon(String GameIcon) {
        this.GameIcon = GameIcon;
    }

    public void setGameName(String GameName) {
        this.GameName = GameName;
    }

    public void setKsUserGameID(String KsUserGameID) {
        this.KsUserGameID = KsUserGameID;
    }

    public void setRecentlyActive(String RecentlyActive) {
        this.RecentlyActive = RecentlyActive;
    }

    public void setUserGameID(String UserGameID) {
        this.UserGameID = UserGameID;
    }
}
