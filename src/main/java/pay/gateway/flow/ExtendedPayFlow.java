package pay.gateway.flow;

/**
 * An empty PayFlow subclass; LibraryCallsTest gets it from ChannelFactory.createPayFlow for types
 * 4 and 7.
 */
public class ExtendedPayFlow extends PayFlow {
}
