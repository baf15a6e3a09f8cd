/*
 * An immutable pair of key id and key value. BaseRequestParams builds one from SdkConfig, and
 * UrlSigner.sign uses only the value.
 */
package lib.base.common.net.crypto;

/**
 * 签名密钥：编号随请求发给后台，值用于签名和加密参数
 */
public class SignKey {

    private final String id;
    private final String value;

    public SignKey(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
