package app.base.common.utils;

public class HexUtils {
    public static final String toHexString(byte[] bytes) {
        if (bytes == null) return null;
        StringBuffer oListBStrBuf = new StringBuffer(2 * bytes.length);
        for (byte oByte : bytes) {
            oListBStrBuf.append(String.format(StringDecoder.decode(""), oByte).toUpperCase());
        }
        return oListBStrBuf.toString();
    }
}
