/*
 * Symmetric string encryption used for stored account fields. The key is the first 16 bytes of the
 * SHA-256 digest of the passphrase, which gives AES-128. Ciphertext is returned as standard
 * Base64. Both directions catch every exception and hand back the input. So text that is not valid
 * Base64 or not ciphertext for this key comes back from decrypt unchanged, and null text comes
 * back as null.
 */
package app.common.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES 加解密，密钥取口令的 SHA-256 前 16 字节，密文为 Base64。
 * 不能加密或解密的文本原样返回。
 */
public class EncryptUtils {

    public static String encrypt(String text, String key) {
        try {
            byte[] data = cipher(Cipher.ENCRYPT_MODE, key).doFinal(text.getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(data);
        } catch (Exception e) {
            return text;
        }
    }

    public static String decrypt(String text, String key) {
        try {
            byte[] data = cipher(Cipher.DECRYPT_MODE, key).doFinal(Base64.getDecoder().decode(text));
            return new String(data, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return text;
        }
    }

    private static Cipher cipher(int mode, String key) throws GeneralSecurityException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        // Offset 0 with length 16 takes only the first half of the 32-byte digest.
        cipher.init(mode, new SecretKeySpec(digest, 0, 16, "AES"));
        return cipher;
    }
}
