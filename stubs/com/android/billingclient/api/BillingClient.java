package com.android.billingclient.api;

/**
 * Stand-in for the store's billing service, which is not reached here: a purchase is unpaid unless a
 * test sets paid.
 */
public class BillingClient {
    public static boolean paid;

    /**
     * The product is ignored; the real client reports purchases to a listener, not as a return
     * value.
     */
    public boolean buy(String product) {
        return paid;
    }
}
