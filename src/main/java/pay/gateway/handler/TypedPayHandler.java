package pay.gateway.handler;

/**
 * Inherits execute from PayHandler unchanged and is constructed with a cashier type.
 */
public class TypedPayHandler extends PayHandler {

    public TypedPayHandler(int cashierType) {
    }
}
