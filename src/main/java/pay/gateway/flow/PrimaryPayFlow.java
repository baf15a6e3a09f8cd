package pay.gateway.flow;

/**
 * An empty PayFlow subclass; LibraryCallsTest gets it from ChannelFactory.createPayFlow for type
 * 1.
 */
public class PrimaryPayFlow extends PayFlow {
}
