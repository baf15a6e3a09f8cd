/*
 * Instance helper whose decrypt returns src unchanged.
 */
package com.pelsatra.sdk.internal;

/**
 * 字符串解密：文本原样返回
 */
public class StringCipher {

    public String decrypt(String src, String secret) {
        return src;
    }
}
