package app.core;

import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Turns the store's product details into the app's StoreProduct.
 */
public final class ProductMapper {
    private ProductMapper() {
    }

    /**
     * The price is the first paid phase of the first offer (a free trial phase is skipped; a
     * product whose phases are all free shows its last one). Null when the product has no
     * subscription offer, since there is nothing to buy.
     */
    public static StoreProduct toProduct(ProductDetailsEntry entry) {
        ProductDetails details = entry.details;
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        if (phases.isEmpty()) {
            return null;
        }
        ProductDetails.PricingPhase phase = phases.get(phases.size() - 1);
        for (ProductDetails.PricingPhase candidate : phases) {
            if (candidate.getPriceAmountMicros() > 0) {
                phase = candidate;
                break;
            }
        }
        return new StoreProduct(details.getProductId(), details.getTitle(), phase.getFormattedPrice(),
                phase.getPriceAmountMicros(), phase.getPriceCurrencyCode(), phase.getBillingPeriod(), details);
    }
}
