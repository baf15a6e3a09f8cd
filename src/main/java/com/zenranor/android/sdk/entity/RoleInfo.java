/*
 * Holds a game role's profile: name, code, sex, levels, area and merged area, party details,
 * ProName and ProCode, creation date, gold and extra game text. Every field is a String with a
 * plain getter and setter, so nothing is parsed, trimmed or checked, and each value is null until
 * set.
 */
package com.zenranor.android.sdk.entity;

public class RoleInfo {

    /**
     * 角色名
     */
    private String RoleName;
    /**
     * 区服编码
     */
    private String AreaCode;
    /**
     * 区服名称
     */
    private String AreaName;
    /**
     * GoldValue is text here, unlike the long GoldValue of GameAssetsInfo and RechargeInfo, so no
     * division by 100 applies and any number format is kept as received.
     */
    private String GoldValue;
    /**
     * 工会名称
     */
    private String PartyName;
    /**
     * 游戏提交的其它信息
     */
    private String ExpandInfo;
    /**
     * 角色创建时间
     */
    private String RoleCreateDate;
    /**
     * 角色编码
     */
    private String RoleCode;
    /**
     * MergedAreaCode and MergedAreaName are stored separately from AreaCode and AreaName; neither
     * pair is derived from the other here.
     */
    private String MergedAreaCode;
    /**
     * VipLevel, PartyLevel and RoleLevel are strings, so comparing levels needs a parse first: as
     * text, "10" sorts before "9".
     */
    private String VipLevel;

    private String PartyLevel;

    private String MergedAreaName;
    /**
     * PartyCode, PartyLevel and PartyChairman sit beside PartyName with no link enforced between
     * them, so a code can be set without a name.
     */
    private String PartyCode;
    private String RoleLevel;

    /**
     * RoleSex is free text, and no set of allowed values is enforced.
     */
    private String RoleSex;

    private String PartyChairman;
    /**
     * ProName and ProCode form another name and code pair, stored as given with no check that they
     * match.
     */
    private String ProName;
    private String ProCode;

    public String getAreaCode() {
        return AreaCode;
    }

    public String getAreaName() {
        return AreaName;
    }

    public String getExpandInfo() {
        return ExpandInfo;
    }

    public String getGoldValue() {
        return GoldValue;
    }

    public String getMergedAreaCode() {
        return MergedAreaCode;
    }

    public String getMergedAreaName() {
        return MergedAreaName;
    }

    public String getPartyChairman() {
        return PartyChairman;
    }

    public String getPartyCode() {
        return PartyCode;
    }

    public String getPartyLevel() {
        return PartyLevel;
    }

    public String getPartyName() {
        return PartyName;
    }

    public String getProCode() {
        return ProCode;
    }

    public String getProName() {
        return ProName;
    }

    public String getRoleCode() {
        return RoleCode;
    }

    public String getRoleCreateDate() {
        return RoleCreateDate;
    }

    public String getRoleLevel() {
        return RoleLevel;
    }

    public String getRoleName() {
        return RoleName;
    }

    public String getRoleSex() {
        return RoleSex;
    }

    public String getVipLevel() {
        return VipLevel;
    }

    public void setAreaCode(String AreaCode) {
        this.AreaCode = AreaCode;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public void setExpandInfo(String ExpandInfo) {
        this.ExpandInfo = ExpandInfo;
    }

    public void setGoldValue(String GoldValue) {
        this.GoldValue = GoldValue;
    }

    public void setMergedAreaCode(String MergedAreaCode) {
        this.MergedAreaCode = MergedAreaCode;
    }

    public void setMergedAreaName(String MergedAreaName) {
        this.MergedAreaName = MergedAreaName;
    }

    public void setPartyChairman(String PartyChairman) {
        this.PartyChairman = PartyChairman;
    }

    public void setPartyCode(String PartyCode) {
        this.PartyCode = PartyCode;
    }

    public void setPartyLevel(String PartyLevel) {
        this.PartyLevel = PartyLevel;
    }

    public void setPartyName(String PartyName) {
        this.PartyName = PartyName;
    }

    public void setProCode(String ProCode) {
        this.ProCode = ProCode;
    }

    public void setProName(String ProName) {
        this.ProName = ProName;
    }

    public void setRoleCode(String RoleCode) {
        this.RoleCode = RoleCode;
    }

    public void setRoleCreateDate(String RoleCreateDate) {
        this.RoleCreateDate = RoleCreateDate;
    }

    public void setRoleLevel(String RoleLevel) {
        this.RoleLevel = RoleLevel;
    }

    public void setRoleName(String RoleName) {
        this.RoleName = RoleName;
    }

    public void setRoleSex(String RoleSex) {
        this.RoleSex = RoleSex;
    }

    public void setVipLevel(String VipLevel) {
        this.VipLevel = VipLevel;
    }

}
