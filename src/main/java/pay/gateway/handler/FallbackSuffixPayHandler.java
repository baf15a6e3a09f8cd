package pay.gateway.handler;

/**
 * Inherits execute unchanged, so paying through it calls PayProvider.pay directly.
 */
public class FallbackSuffixPayHandler extends PayHandler {
}
