package com.pelsatra.sdk.server;

import android.app.Activity;

import com.apollo.android.pay.entity.CreateOrder;

/**
 * Stand-in for the payment provider (billing), which can't be had here.
 * It answers unpaid; only a test's own call to {@link #setPaid(boolean)} makes it answer paid.
 */
public final class PayProvider {

    private static boolean paid;

    private PayProvider() {
    }

    public static boolean pay(Activity activity, String channel, CreateOrder order, String userId) {
        return paid;
    }

    /** For tests only */
    public static void setPaid(boolean paid) {
        PayProvider.paid = paid;
    }
}
