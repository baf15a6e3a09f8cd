package pay.gateway.flow;

/**
 * An empty PayFlow subclass; LibraryCallsTest gets it from ChannelFactory.createPayFlow for type
 * 2.
 */
public class SecondaryPayFlow extends PayFlow {
}
