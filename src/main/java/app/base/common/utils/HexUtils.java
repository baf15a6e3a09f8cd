/*
 * Formats each byte with a decoded pattern, upper-cases the piece and appends it. Null input
 * returns null.
 */
package app.base.common.utils;

public class HexUtils {
    public static final String toHexString(byte[] bytes) {
        if (bytes == null) return null;
        StringBuffer hex = new StringBuffer(2 * bytes.length);
        for (byte b : bytes) {
            hex.append(String.format(StringDecoder.decode(""), b).toUpperCase());
        }
        return hex.toString();
    }
}
