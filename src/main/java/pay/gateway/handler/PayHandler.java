/*
 * The base pay handler. execute hands the Activity, channel, order and user id to PayProvider.pay
 * and returns its result, where true means paid. PayLauncher reports false as a cancel.
 */
package pay.gateway.handler;

import android.app.Activity;

import com.apollo.android.pay.entity.CreateOrder;
import com.pelsatra.sdk.server.PayProvider;

import pay.gateway.channel.PayExecutor;

/**
 * 支付处理：交给支付服务商收款，返回是否已支付
 */
public class PayHandler implements PayExecutor {

    @Override
    public boolean execute(Activity activity, String channel, CreateOrder order, String userId) {
        return PayProvider.pay(activity, channel, order, userId);
    }
}
