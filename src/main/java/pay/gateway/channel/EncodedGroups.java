/*
 * Holds one string and two arrays, of two and three strings, all resolved through StringLookup
 * when the class initializes.
 */
package pay.gateway.channel;

import pay.gateway.StringLookup;

/**
 * 解码后的字符串常量
 */
public final class EncodedGroups {
    public static final String keyMain = StringLookup.lookup("");
    public static final String[] valuesA = new String[]{StringLookup.lookup(""),
            StringLookup.lookup("")};
    public static final String[] valuesB = new String[]{StringLookup.lookup(""),
            StringLookup.lookup(""),
            StringLookup.lookup("")};
}
