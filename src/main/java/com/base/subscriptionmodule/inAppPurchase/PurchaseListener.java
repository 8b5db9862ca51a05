/*
 * Routes Play Billing callbacks to static handlers on InAppPurchaseHelper, passing along the
 * helper given at construction. Purchase updates go to handlePurchasesUpdated with the result and
 * purchase list, and acknowledge responses go to handleVerifyResponse. The listener itself keeps
 * no other state.
 */
package com.base.subscriptionmodule.inAppPurchase;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class PurchaseListener implements PurchasesUpdatedListener, AcknowledgePurchaseResponseListener {
    public final InAppPurchaseHelper helper;
    public PurchaseListener(InAppPurchaseHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        InAppPurchaseHelper.handlePurchasesUpdated(helper, result, purchases);
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        InAppPurchaseHelper.handleVerifyResponse(helper, result);
    }
}
