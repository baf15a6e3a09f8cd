/*
 * A request's parameters together with the SignKey that signs them; BaseRequestParams implements
 * this.
 */
package lib.base.common.net.request;

import java.util.Map;

import lib.base.common.net.crypto.SignKey;

/**
 * 需要签名的请求参数
 */
public interface RequestParams {

    SignKey getKey();

    Map<String, String> getParams();
}
