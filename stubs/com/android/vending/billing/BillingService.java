// Stand-in for the store's billing service: the account is unpaid, so a purchase fails and
// nothing is owned. Only tests set paid.
package com.android.vending.billing;

public class BillingService {
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";
    public static final int OK = 0;
    public static final int BILLING_UNAVAILABLE = 3;

    public static boolean paid;

    public static int purchase(String sku) {
        return paid ? OK : BILLING_UNAVAILABLE;
    }

    public static boolean isOwned(String sku) {
        return paid;
    }
}
