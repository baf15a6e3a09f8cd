package com.apollo.plugin.model;

import com.pelsatra.sdk.entity.RealName;

/**
 * 实名信息
 */
public class RealNameInfo extends RealName {
}
