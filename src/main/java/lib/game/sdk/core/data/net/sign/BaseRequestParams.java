/*
 * The base for SDK requests. It supplies the SignKey from Squirrel's SdkConfig and builds, once
 * per object, the sorted common parameter map that UrlSigner signs and encrypts. Subclasses
 * provide only the token.
 */
package lib.game.sdk.core.data.net.sign;

import android.text.TextUtils;

import com.pelsatra.sdk.manager.Squirrel;
import com.zenranor.android.sdk.entity.SdkConfig;

import java.util.Map;
import java.util.TreeMap;

import app.login.sdk.core.data.AccountManager;
import lib.base.common.net.crypto.SignKey;
import lib.base.common.net.request.RequestParams;

/**
 * SDK 请求的公共参数，密钥取自初始化配置：编号为 app id，值为 app key
 */
public abstract class BaseRequestParams implements RequestParams {

    private Map<String, String> params;

    public abstract String getToken();

    @Override
    public SignKey getKey() {
        // The config is read on every call, so the key follows the current config. With no config
        // yet, both the key id and the value are empty strings.
        SdkConfig config = Squirrel.getInstance().getSdkConfig();
        return config == null ? new SignKey("", "") : new SignKey(config.getProductCode(), config.getProductKey());
    }

    /**
     * 参数只生成一次，签名和拼地址用的是同一组
     */
    @Override
    public synchronized Map<String, String> getParams() {
        // Built on the first call only. Later calls return the same map, so the timestamp stays at
        // the first call's value and a user who logs in afterwards is not added.
        if (params == null) {
            params = new TreeMap<String, String>();
            params.put("app_id", getKey().getId());
            // The timestamp is in whole seconds: 1234567 ms becomes 1234.
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            String userId = AccountManager.getInstance().getUserId();
            // An empty or null user id or token leaves its key out entirely rather than sending an
            // empty value.
            if (!TextUtils.isEmpty(userId)) {
                params.put("user_id", userId);
            }
            String token = getToken();
            if (!TextUtils.isEmpty(token)) {
                params.put("token", token);
            }
        }
        return params;
    }
}
