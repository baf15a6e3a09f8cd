/*
 * Builds identity values (pid, chid, role, area, promoteID and appKey) through the nested Builder.
 * The only constructor is private and copies every field from a Builder, so instances come only
 * from Builder.build() and have no setters afterwards. Builder starts all its fields as empty
 * strings except pid, which the Builder constructor supplies and pid() can replace.
 */
package com.zenranor.android.sdk.entity;

import support.common.core.util.StringProvider;

public class NutInfo {

    private String pid = "";
    private String chid = "";
    private String roleCode = "";
    private String roleName = StringProvider.getString("");
    private String areaName = "";
    private String areaCode = "";
    private String promoteID = "";
    private String appKey = "";

    public String getAppKey() {
        return appKey;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getChid() {
        return chid;
    }

    public String getPid() {
        return pid;
    }

    public String getPromoteID() {
        return promoteID;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Copies all eight builder fields as they stand; a null passed to any builder method is
     * carried through as null.
     */
    private NutInfo(Builder builder) {
        pid = builder.pid;
        chid = builder.chid;
        roleCode = builder.roleCode;
        roleName = builder.roleName;
        areaName = builder.areaName;
        areaCode = builder.areaCode;
        promoteID = builder.promoteID;
        appKey = builder.appKey;
    }

    public static class Builder {

        private String pid;
        private String chid = "";
        private String roleCode = "";
        private String roleName = "";
        private String areaName = "";
        private String areaCode = "";
        private String promoteID = "";
        private String appKey = "";

        /**
         * Each call makes a new NutInfo from the builder's current values, so one builder can
         * produce several instances, and later builder changes affect only later builds.
         */
        public NutInfo build() {
            return new NutInfo(this);
        }

        /**
         * pid is required at construction and is stored as given, null included.
         */
        public Builder(String pid) {
            this.pid = pid;
        }

        public Builder appKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder areaCode(String areaCode) {
            this.areaCode = areaCode;
            return this;
        }

        public Builder areaName(String areaName) {
            this.areaName = areaName;
            return this;
        }

        public Builder chid(String chid) {
            this.chid = chid;
            return this;
        }

        public Builder pid(String pid) {
            this.pid = pid;
            return this;
        }

        public Builder promoteID(String promoteID) {
            this.promoteID = promoteID;
            return this;
        }

        public Builder roleName(String roleName) {
            this.roleName = roleName;
            return this;
        }

        /**
         * sex stores its argument in roleCode and is the only builder method that sets it.
         */
        public Builder sex(String roleCode) {
            this.roleCode = roleCode;
            return this;
        }
    }
}
