package pay.gateway.handler;

/**
 * Inherits execute unchanged; ChannelFactory returns this handler for any non-empty channel.
 */
public class SuffixPayHandler extends PayHandler {
}
