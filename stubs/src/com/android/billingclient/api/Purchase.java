// Stand-in for the Play Billing client, whose billing service can't be had here (see README).
package com.android.billingclient.api;

public final class Purchase {
    private final String productId;

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    Purchase(String productId) {
        this.productId = productId;
    }

    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public String getPurchaseToken() {
        return "token-" + productId;
    }
}
