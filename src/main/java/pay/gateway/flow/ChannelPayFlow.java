package pay.gateway.flow;

/**
 * An empty PayFlow subclass; LibraryCallsTest gets it from ChannelFactory.createFlowWithFallback
 * when the first argument is true.
 */
public class ChannelPayFlow extends PayFlow {

    public ChannelPayFlow(String channel, int logType, boolean withChannel) {
    }
}
