/*
 * Runs one payment for an order, step by step. It records a fresh OrderResult in
 * BaseDatabaseHelper, then picks a PayHandler from ChannelFactory by pay channel and cashier type.
 * It runs that handler on an Activity and reports the outcome to Squirrel. The stored result is
 * the same object that later receives the trade status, so BaseDatabaseHelper shows the final
 * status once startPay returns.
 */
package lib.game.sdk.core.data.pay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.apollo.android.pay.entity.CreateOrder;
import com.pelsatra.sdk.logic.ActivityTracker;
import com.pelsatra.sdk.manager.Squirrel;
import com.zenranor.android.sdk.entity.OrderResult;

import app.login.sdk.core.data.AccountManager;
import lib.game.sdk.core.data.BaseDatabaseHelper;
import pay.gateway.channel.ChannelFactory;
import pay.gateway.handler.PayHandler;

/**
 * 按交易的支付渠道选择支付处理类并发起支付，记录结果并通知游戏
 */
public final class PayLauncher {

    /**
     * Trade status codes set on OrderResult: 1 means paid, 2 means the handler returned false, and
     * 3 means the payment failed before any handler ran.
     */
    public static final int TRADE_PAID = 1;
    public static final int TRADE_UNPAID = 2;
    public static final int TRADE_FAILED = 3;

    private PayLauncher() {
    }

    public static void startPay(Context context, CreateOrder order) {
        OrderResult result = new OrderResult();
        result.setTradeNo(order.getTradeNo());
        result.setTotalFee(order.getTotalFee());
        // Stored before any check, so even a failed attempt replaces the previous payment's
        // result.
        BaseDatabaseHelper.getInstance().setOrderResult(result);

        String userId = AccountManager.getInstance().getUserId();
        PayHandler handler = ChannelFactory.createChannelHandler(order.getPayChannel(), order.getCashierType());
        // Not being logged in is reported ahead of a missing handler. ChannelFactory returns no
        // handler for a null or empty channel.
        if (TextUtils.isEmpty(userId) || handler == null) {
            result.setTradeStatus(TRADE_FAILED);
            Squirrel.getInstance().notifyPayFailure(TextUtils.isEmpty(userId) ? "not logged in"
                    : "unsupported pay channel: " + order.getPayChannel(), order.getGameOrderNo());
            return;
        }

        // A context that is not an Activity falls back to the top Activity that ActivityTracker
        // holds.
        Activity activity = context instanceof Activity ? (Activity) context
                : ActivityTracker.getInstance().getTopActivity();
        // A true result means paid. False is reported as a cancel, never as a failure.
        if (handler.execute(activity, order.getPayChannel(), order, userId)) {
            result.setTradeStatus(TRADE_PAID);
            // Success reports the trade number, while cancel and failure report the game's order
            // number.
            Squirrel.getInstance().notifyPaySuccess(order.getTradeNo());
        } else {
            result.setTradeStatus(TRADE_UNPAID);
            Squirrel.getInstance().notifyPayCancel(order.getGameOrderNo());
        }
    }
}
