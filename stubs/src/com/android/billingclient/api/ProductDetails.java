// Stand-in for the Play Billing client, whose billing service can't be had here (see README).
// A product as the store describes it, built from the id the app asks for.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    ProductDetails(String productId) {
        this.productId = productId;
    }

    public String getProductId() {
        return productId;
    }

    /**
     * Name, description and price are all built from the id, so "weekly" gives "Weekly", "Weekly
     * subscription" and "$1.99"; Play Billing returns those the store holds for the product
     * instead.
     */
    public String getName() {
        return productId.isEmpty() ? productId : productId.substring(0, 1).toUpperCase(Locale.ROOT) + productId.substring(1);
    }

    public String getDescription() {
        return getName() + " subscription";
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return Collections.singletonList(new SubscriptionOfferDetails(productId));
    }

    public static final class SubscriptionOfferDetails {
        private final String productId;

        SubscriptionOfferDetails(String productId) {
            this.productId = productId;
        }

        public String getOfferToken() {
            return "offer-" + productId;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(productId);
        }
    }

    public static final class PricingPhases {
        private final String productId;

        PricingPhases(String productId) {
            this.productId = productId;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return Collections.singletonList(new PricingPhase(productId));
        }
    }

    public static final class PricingPhase {
        private final String productId;

        PricingPhase(String productId) {
            this.productId = productId;
        }

        public String getFormattedPrice() {
            switch (productId) {
                case "weekly":
                    return "$1.99";
                case "monthly":
                    return "$4.99";
                case "yearly":
                    return "$29.99";
                default:
                    return "$0.99";
            }
        }
    }
}
