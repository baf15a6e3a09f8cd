/*
 * A plain bean for a remembered account, made of getters and setters over nine fields with no
 * checks or logic. LibraryCallsTest serialises a list of these to JSON with JsonUtils and reads
 * UserId back. The capitalised field names are kept as they stand, so renaming a field could
 * change the stored form.
 */
package com.zenranor.android.sdk.entity;

/**
 * 本地记住的账号
 */
public class SdcardUser {

    /**
     * LibraryCallsTest passes this as the user key to UserDatabaseHelper.queryUser, and passes
     * CompanyId to queryUsers.
     */
    private String UserId;
    private String User; // 登录名
    private String Passwd; // 自动登录码
    private boolean AutoLogin;
    private long Updatetime;
    private String CompanyId;
    private String CurAccountId;
    private String NextAccountId;
    private long Validity;

    public String getCompanyId() {
        return CompanyId;
    }

    public String getCurAccountId() {
        return CurAccountId;
    }

    public String getNextAccountId() {
        return NextAccountId;
    }

    public String getPasswd() {
        return Passwd;
    }

    public long getUpdatetime() {
        return Updatetime;
    }

    public String getUser() {
        return User;
    }

    public String getUserId() {
        return UserId;
    }

    public long getValidity() {
        return Validity;
    }

    public boolean isAutoLogin() {
        return AutoLogin;
    }

    public void setAutoLogin(boolean AutoLogin) {
        this.AutoLogin = AutoLogin;
    }

    public void setCompanyId(String CompanyId) {
        this.CompanyId = CompanyId;
    }

    public void setCurAccountId(String CurAccountId) {
        this.CurAccountId = CurAccountId;
    }

    public void setNextAccountId(String NextAccountId) {
        this.NextAccountId = NextAccountId;
    }

    public void setPasswd(String Passwd) {
        this.Passwd = Passwd;
    }

    public void setUpdatetime(long Updatetime) {
        this.Updatetime = Updatetime;
    }

    public void setUser(String User) {
        this.User = User;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public void setValidity(long Validity) {
        this.Validity = Validity;
    }
}
