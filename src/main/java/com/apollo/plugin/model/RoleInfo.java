/*
 * Adds a map-based overload of setExpandInfo that serializes the map to JSON and stores it through
 * the inherited string setter.
 */
package com.apollo.plugin.model;

import java.util.HashMap;

import app.base.common.utils.JsonUtils;

/**
 * 角色信息
 */
public class RoleInfo extends com.zenranor.android.sdk.entity.RoleInfo {

    /**
     * 游戏提交的其它信息，以 JSON 保存
     */
    public void setExpandInfo(HashMap<String, String> expandInfo) {
        setExpandInfo(JsonUtils.toJson(expandInfo));
    }
}
