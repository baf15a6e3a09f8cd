package com.velvonex.base.utils;

import android.content.Context;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the middleware that loads channel plug-ins, a host program that can't be had here.
 * The channel's config, shipped in the app's assets as {@value #CONFIG_FILE}:
 * the plug-in's class under "channel" and its parameters (app_id, app_key) under "params".
 */
public final class ChannelConfigUtil {

    public static final String CONFIG_FILE = "velvonex_channel.json";

    private static JSONObject config = new JSONObject();

    private ChannelConfigUtil() {
    }

    public static void load(Context context) throws Exception {
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            config = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        }
    }

    public static String getChannelClass() {
        return config.optString("channel");
    }

    public static JSONObject getParamsConfig() {
        JSONObject params = config.optJSONObject("params");
        return params == null ? new JSONObject() : params;
    }

    /** For tests: the channel's parameters as another config would give them */
    public static void setParamsConfig(JSONObject params) throws Exception {
        config.put("params", params);
    }
}
