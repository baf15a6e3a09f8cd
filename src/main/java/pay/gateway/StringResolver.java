package pay.gateway;

import pay.cipher.StringCipher;

/**
 * 字符串解析实现类
 */
public class StringResolver {
    /**
     * 字符串解析方法，空字符串原样返回
     *
     * @param src    待解密的源字符串
     * @param secret 解密的密钥
     * @return 返回解密之后的字符串
     */
    public String resolve(String src, String secret) {
        return src == null || "".equals(src) ? src : StringCipher.decrypt(src, secret);
    }
}
