package pay.gateway;

/**
 * 字符串解析类。
 */
public final class StringLookup {
    /**
     * 解密使用的密钥
     */
    private static final String CONSTANT = "LNo4bvSJ";

    private static final StringResolver resolver = new StringResolver();

    /**
     * 字符串解密的公用方法。
     *
     * @param src 待解密的参数字符串
     * @return 返回解密之后的字符串。
     */
    public static String lookup(String src) {
        return resolver.resolve(src, CONSTANT);
    }
}
