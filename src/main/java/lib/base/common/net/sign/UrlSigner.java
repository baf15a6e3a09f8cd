/*
 * Produces the signature and the final URL for a signed request. Callers sign a parameter map with
 * sign, then pass the same map and that signature to buildUrl, which encrypts the map into a data
 * parameter. Both copy the map into a TreeMap, so insertion order never changes the result.
 */
package lib.base.common.net.sign;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

import app.base.common.utils.JsonUtils;
import app.common.lib.utils.EncryptUtils;
import lib.base.common.net.crypto.SignKey;

/**
 * 请求签名：参数按名排序拼成 a=1&b=2，末尾接 &key=密钥值，取 SHA-256 小写十六进制。
 * 地址中的参数以 JSON 用密钥值加密后放在 data 参数里。
 */
public final class UrlSigner {

    private UrlSigner() {
    }

    /**
     * For example, {b=2, a=1} with key value k becomes a=1&b=2&key=k before hashing, and an empty
     * map becomes just key=k. Keys sort in String natural order, so uppercase names precede
     * lowercase ones. A null value is appended as the text null, while a null key makes TreeMap
     * throw NullPointerException.
     */
    public static String sign(SignKey key, Map<String, String> params) {
        StringBuilder content = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<String, String>(params).entrySet()) {
            content.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        content.append("key=").append(key.getValue());
        try {
            // Hashes the UTF-8 bytes. The digest is always 32 bytes, so the returned string is 64
            // characters long.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(content.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x pads to two digits and reads a negative byte as unsigned, so 5 becomes 05
                // and -1 becomes ff.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // SHA-256 is a required algorithm on Java platforms, so this path is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param fragment     地址末尾的 #片段，可为 null
     * @param staticParams 原地址中的参数，原样附加，可为 null
     */
    public static String buildUrl(Map<String, String> params, String baseUrl, String signature, String fragment,
                                  String secret, Map<String, String> staticParams) {
        StringBuilder url = new StringBuilder(baseUrl);
        // Uses & when the base URL already has a query: /pay becomes /pay?data=…, while /pay?x=1
        // becomes /pay?x=1&data=….
        url.append(baseUrl.indexOf('?') == -1 ? '?' : '&');
        // The sorted params are written as JSON, encrypted with secret, then URL-encoded, so every
        // character of the encrypted text survives in the query.
        url.append("data=").append(encode(EncryptUtils.encrypt(JsonUtils.toJson(new TreeMap<String, String>(params)), secret)));
        if (staticParams != null) {
            for (Map.Entry<String, String> entry : staticParams.entrySet()) {
                // Names and values are encoded, and a null value becomes an empty string through
                // encode.
                url.append('&').append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
            }
        }
        // Appended without encoding, since a hex signature from sign needs none.
        url.append("&sign=").append(signature);
        if (fragment != null) {
            // The fragment goes last so that it stays out of the query; it is appended without
            // encoding.
            url.append('#').append(fragment);
        }
        return url.toString();
    }

    private static String encode(String value) {
        try {
            // URLEncoder uses form encoding, so a space becomes + rather than %20. Null is mapped
            // to empty first because URLEncoder cannot take null.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
