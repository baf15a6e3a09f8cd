/*
 * Loads channel parameters from text found by ChannelReader and records in result whether nothing
 * was found (DEFAULT), the text was parsed (SUC) or it could not be used (FAILURE). createConfig
 * is the only way to get an instance, and it runs loadConfig at once. loadConfig tries two pairs
 * of sources in turn, decrypting text from the first pair and parsing the JSON object into the
 * eight fields through their setters. Each public getter runs loadConfig again while result is
 * DEFAULT or its field is null, so reads keep retrying until some channel text appears.
 */
package com.zenranor.android.sdk.entity;

import android.text.TextUtils;

import org.json.JSONObject;

import guard.runtime.base.common.StringTable;
import guard.runtime.base.common.channel.ChannelReader;
import app.base.common.utils.CheckUtils;
import app.common.lib.utils.EncryptUtils;
import com.pelsatra.sdk.app.SquirrelApplication;

/**
 * 渠道相关的参数配置实体类
 *
 */
public class ChannelConfig {

    /**
     * Fields start with decoded table defaults and keep them until a successful parse overwrites
     * them.
     */
    private String chId = StringTable.decode("");

    private String signId = StringTable.decode("");

    private String promoteId = StringTable.decode("");

    private String appVer = StringTable.decode("");

    private String appVerNo = StringTable.decode("");

    private String mgKey = "";

    private String appSc = "";

    private String appSign = "";

    public static final  int DEFAULT = 1;

    public static final int SUC = 2;

    public static final int FAILURE = 3;

    /**
     * Getters compare this with DEFAULT to decide whether to reload; a later reload that finds no
     * text sets it back to DEFAULT.
     */
    private int result = DEFAULT;


    private ChannelConfig() {
    }

    /**
     * Synchronized on the class, while loadConfig locks the instance; the getters themselves take
     * no lock.
     */
    public static synchronized ChannelConfig createConfig() {
        ChannelConfig channelConfig = new ChannelConfig();
        channelConfig.loadConfig();
        return channelConfig;
    }

    private synchronized void loadConfig() {
        String channel = null;
        // whether the channel text is to be parsed as JSON
        boolean isJson = false;
        try {
            // Read failures from ChannelReader are swallowed and treated as missing text, so the
            // next fallback is tried.
            channel = ChannelReader.readWithContext(SquirrelApplication.getContext(), StringTable.decode(""));
        } catch (Exception e) {
        }

        if (CheckUtils.isBlank(channel)) {
            channel = ChannelReader.readDefault(StringTable.decode(""));
        }

        // The second pair of sources is used only when the first pair gave blank text, and its
        // text is treated as JSON without decryption.
        if (CheckUtils.isBlank(channel)) {
            try {
                channel = ChannelReader.readWithContext(SquirrelApplication.getContext(), StringTable.decode(""));
            } catch (Exception e) {
            }

            if (CheckUtils.isBlank(channel)) {
                channel = ChannelReader.readDefault(StringTable.decode(""));
            }
            isJson = true;
        } else {

            // Trimmed so surrounding whitespace in the stored text is not passed to decrypt.
            channel = channel.trim();
            String decrypted = EncryptUtils.decrypt(channel, StringTable.decode(""));
            // unchanged text means it could not be decrypted
            if (!channel.equals(decrypted)) {
                isJson = true;
            }
            // The decrypt result is kept even when unchanged; isJson then stays false and the load
            // ends as FAILURE.
            channel = decrypted;
        }

        // Blank text from every source ends as DEFAULT, which makes the getters retry. Non-JSON or
        // unparsable text ends as FAILURE, which stops retries unless a field is null.
        if (CheckUtils.isValidString(channel)) {
            if (isJson) {
                try {
                    // A malformed object throws here, before any setter runs, so the load ends as
                    // FAILURE with the fields unchanged.
                    JSONObject configObj = new JSONObject(channel);
                    // optLong returns 0 for a missing or non-numeric key, so after String.valueOf
                    // an absent id is stored as "0".
                    long ch_id = configObj.optLong(StringTable.decode(""));
                    long sign_id = configObj.optLong(StringTable.decode(""));
                    long promote_id = configObj.optLong(StringTable.decode(""));
                    long app_ver = configObj.optLong(StringTable.decode(""));
                    String app_ver_no = configObj.optString(StringTable.decode(""));
                    String mg_key = configObj.optString(StringTable.decode(""));
                    String app_sc = configObj.optString(StringTable.decode(""));
                    String app_sign = configObj.optString(StringTable.decode(""));
                    setChId(String.valueOf(ch_id));
                    setSignId(String.valueOf(sign_id));
                    setPromoteId(String.valueOf(promote_id));
                    setMgKey(mg_key);
                    setAppVer(String.valueOf(app_ver));
                    setAppVerNo(app_ver_no);
                    setAppSC(app_sc);
                    setAppSign(app_sign);
                    result = SUC;
                } catch (Exception e) {
                    result = FAILURE;
                }
            } else {
                result = FAILURE;
            }
        } else {
            result = DEFAULT;
        }
    }

    /**
     * If the value equals one fixed table string, it is replaced by another table string; any
     * other value is stored as given. setAppVerNo, setChId, setPromoteId and setSignId follow the
     * same pattern.
     */
    private void setAppVer(String appVer) {
        if (StringTable.decode("").equals(appVer)) {
            this.appVer = StringTable.decode("");
        } else {
            this.appVer = appVer;
        }
    }

    private void setAppVerNo(String appVerNo) {
        if (StringTable.decode("").equals(appVerNo)) {
            this.appVerNo = StringTable.decode("");
        } else {
            this.appVerNo = appVerNo;
        }
    }

    private void setChId(String chId) {
        if (StringTable.decode("").equals(chId)) {
            this.chId = StringTable.decode("");
        } else {
            this.chId = chId;
        }
    }

    /**
     * Same check, but the replacement for mgKey is the empty literal rather than a table string.
     */
    private void setMgKey(String mgKey) {
        if (StringTable.decode("").equals(mgKey)) {
            this.mgKey = "";
        } else {
            this.mgKey = mgKey;
        }
    }

    private void setPromoteId(String promoteId) {
        if (StringTable.decode("").equals(promoteId)) {
            this.promoteId = StringTable.decode("");
        } else {
            this.promoteId = promoteId;
        }
    }

    private void setSignId(String signId) {
        if (StringTable.decode("").equals(signId)) {
            this.signId = StringTable.decode("");
        } else {
            this.signId = signId;
        }
    }

    /**
     * Null and empty input both store the empty string. Unlike the private setters this one is
     * public, so it can change appSc outside a load.
     */
    public void setAppSC(String appSc) {
        if (!TextUtils.isEmpty(appSc)) {
            this.appSc = appSc;
        } else {
            this.appSc = "";
        }
    }

    public void setAppSign(String appSign) {
        if (!TextUtils.isEmpty(appSign)) {
            this.appSign = appSign;
        } else {
            this.appSign = "";
        }
    }

    /**
     * The reload check runs before each read, and the other seven getters repeat it. With result
     * SUC or FAILURE and a non-null field, the stored value is returned at once.
     */
    public String getAppSC() {
        if (appSc == null || result == DEFAULT) {
            loadConfig();
        }
        return appSc;
    }

    public String getAppSign() {
        if (appSign == null || result == DEFAULT) {
            loadConfig();
        }
        return appSign;
    }

    public String getAppVer() {
        if (appVer == null || result == DEFAULT) {
            loadConfig();
        }
        return appVer;
    }

    public String getAppVerNo() {
        if (appVerNo == null || result == DEFAULT) {
            loadConfig();
        }
        return appVerNo;
    }

    public String getChId() {
        if (chId == null || result == DEFAULT) {
            loadConfig();
        }
        return chId;
    }

    public String getMgKey() {
        if (mgKey == null || result == DEFAULT) {
            loadConfig();
        }
        return mgKey;
    }

    public  String getPromoteId() {
        if (promoteId == null || result == DEFAULT) {
            loadConfig();
        }
        return promoteId;
    }

    public  String getSignId() {
        if (signId == null || result == DEFAULT) {
            loadConfig();
        }
        return signId;
    }

    /**
     * Returns DEFAULT, SUC or FAILURE without triggering a reload.
     */
    public int getResult() {
        return result;
    }


}
