/*
 * Holds three strings, resolved once through StringLookup when the class is first initialized.
 */
package pay.gateway.channel;

import pay.gateway.StringLookup;

/**
 * 解码后的字符串数组
 */
public final class EncodedArray {
    public static final String[] values = new String[]{StringLookup.lookup(""),
            StringLookup.lookup(""),
            StringLookup.lookup("")};
}
