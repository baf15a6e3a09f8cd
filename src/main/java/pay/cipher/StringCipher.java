/*
 * Returns src unchanged, whatever secret is passed.
 */
package pay.cipher;

/**
 * 字符串解密：文本原样返回
 */
public final class StringCipher {

    private StringCipher() {
    }

    public static String decrypt(String src, String secret) {
        return src;
    }
}
