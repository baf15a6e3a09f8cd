/*
 * Holds three strings, each resolved once through StringLookup during class initialization.
 */
package pay.gateway.channel;

import pay.gateway.StringLookup;

/**
 * 解码后的字符串常量
 */
public final class EncodedKeys {
    public static final String keyA = StringLookup.lookup("");
    public static final String keyB = StringLookup.lookup("");
    public static final String keyC = StringLookup.lookup("");
}
