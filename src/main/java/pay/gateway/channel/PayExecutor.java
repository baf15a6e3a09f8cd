/*
 * Single-method contract that runs a payment for an order from an Activity and returns a boolean.
 */
package pay.gateway.channel;

import android.app.Activity;

import com.apollo.android.pay.entity.CreateOrder;

public interface PayExecutor {
    boolean execute(Activity activity, String channel, CreateOrder order, String userId);
}
