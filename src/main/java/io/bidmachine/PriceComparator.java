/*
 * Orders ad responses by price, highest first: negating Double.compare reverses ascending order,
 * so a response priced 2.5 sorts before one priced 1.0.
 */
package io.bidmachine;

import java.util.Comparator;

public final class PriceComparator implements Comparator<AdResponse> {

    final AdApiProvider adApiProvider;

    public PriceComparator(AdApiProvider adApiProvider) {
        this.adApiProvider = adApiProvider;
    }

    @Override
    public int compare(AdResponse a, AdResponse b) {
        double aPrice = a.getPrice();
        double bPrice = b.getPrice();
        return -Double.compare(aPrice, bPrice);
    }
}
