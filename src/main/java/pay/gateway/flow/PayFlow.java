package pay.gateway.flow;

/**
 * 支付流程
 */
public class PayFlow {
}
