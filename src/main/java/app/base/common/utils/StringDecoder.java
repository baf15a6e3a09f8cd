/*
 * Static helper whose decode returns the given text unchanged, null included.
 */
package app.base.common.utils;

/**
 * 字符串解码：文本原样返回
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }
}
