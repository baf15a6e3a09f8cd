/*
 * Holds two arrays, of two and three strings, resolved through StringLookup at class
 * initialization; the references are final but their elements remain writable.
 */
package pay.gateway.channel;

import pay.gateway.StringLookup;

/**
 * 解码后的字符串数组
 */
public final class EncodedLists {
    public static final String[] valuesA = new String[]{StringLookup.lookup(""),
            StringLookup.lookup("")};
    public static final String[] valuesB = new String[]{StringLookup.lookup(""),
            StringLookup.lookup(""),
            StringLookup.lookup("")};
}
