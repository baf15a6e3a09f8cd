/*
 * Decrypts strings through one shared StringCipher, always passing the same fixed key string.
 */
package com.pelsatra.sdk;

import com.pelsatra.sdk.internal.StringCipher;

public final class StringDecoder {
    private static final StringCipher cipher = new StringCipher();

    public static String decrypt(String encrypt){
        return cipher.decrypt(encrypt,"TSsdkANDROID");
    }
}
