// Stand-in for the Google Play Store's billing service behind BillingClient. It sells the
// subscriptions of the local stand-in server's offers (com.caltarex.standin.Offers) at fixed
// prices and answers for an unpaid user: no purchases, and a purchase flow the user can only
// cancel (launchBillingFlow answers OK, then USER_CANCELED reaches the purchases listener).
// Only a test may give the user purchases, through setPurchases; the app never calls it.
// Answers reach the listeners on the main looper, as the billing library delivers them.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.caltarex.standin.Offers;
import com.caltarex.standin.StandInServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn extends BillingClient {
    private static final String CURRENCY = "USD";
    private static final long MONTHLY_PRICE_MICROS = 9_990_000L;
    private static final long ANNUAL_PRICE_MICROS = 59_990_000L;

    private static final int DISCONNECTED = 0;
    private static final int CONNECTED = 2;
    private static final int CLOSED = 3;

    // Product type -> purchase data (JSON) and signature of what the user owns.
    private static final Map<String, List<String[]>> owned = new HashMap<>();

    private final PurchasesUpdatedListener purchasesListener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile int state = DISCONNECTED;

    BillingStandIn(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    /**
     * Test-only: the purchases of one product type (BillingClient.ProductType) the user owns from
     * now on; an empty list makes the user unpaid again. No start, setting or class of the app
     * calls this.
     */
    public static void setPurchases(String productType, List<Purchase> purchases) {
        List<String[]> records = new ArrayList<>();
        for (Purchase purchase : purchases) {
            records.add(new String[]{purchase.originalJson, purchase.signature});
        }
        synchronized (owned) {
            owned.put(productType, records);
        }
    }

    @Override
    public boolean isReady() {
        return state == CONNECTED;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        if (state == CLOSED) {
            deliver(() -> listener.onBillingSetupFinished(result(BillingResponseCode.SERVICE_DISCONNECTED,
                    "Client was already closed and can't be reused. Please create another instance.")));
            return;
        }
        state = CONNECTED;
        deliver(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public void endConnection() {
        state = CLOSED;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!isReady()) {
            deliver(() -> listener.onProductDetailsResponse(disconnected(), Collections.emptyList()));
            return;
        }
        // Products the store does not sell are left out of the answer, as Play does.
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.products) {
            ProductDetails details = catalogEntry(product.productId, product.productType);
            if (details != null) {
                found.add(details);
            }
        }
        deliver(() -> listener.onProductDetailsResponse(ok(), found));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        if (!isReady()) {
            deliver(() -> listener.onQueryPurchasesResponse(disconnected(), Collections.emptyList()));
            return;
        }
        List<Purchase> purchases = new ArrayList<>();
        synchronized (owned) {
            for (String[] record : owned.getOrDefault(params.productType, Collections.emptyList())) {
                purchases.add(toPurchase(record));
            }
        }
        deliver(() -> listener.onQueryPurchasesResponse(ok(), purchases));
    }

    /**
     * Checks the flow as the store does (products it sells, their offer tokens, an owned purchase
     * to replace) and shows nothing to buy with: the user backs out, so the purchases listener gets
     * USER_CANCELED.
     */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!isReady()) {
            return disconnected();
        }
        for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParamsList) {
            ProductDetails details = item.productDetails;
            ProductDetails sold = catalogEntry(details.getProductId(), details.getProductType());
            if (sold == null) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Product " + details.getProductId() + " is not sold.");
            }
            if (sold.getSubscriptionOfferDetails() != null && !hasOffer(sold, item.offerToken)) {
                return result(BillingResponseCode.DEVELOPER_ERROR, "Offer token does not match an offer of the product.");
            }
        }
        BillingFlowParams.SubscriptionUpdateParams update = params.subscriptionUpdateParams;
        if (update != null && findOwned(update.oldPurchaseToken) == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "The old purchase token is not a purchase of this user.");
        }
        deliver(() -> purchasesListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED, "User canceled the purchase flow."), null));
        return ok();
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        if (!isReady()) {
            deliver(() -> listener.onAcknowledgePurchaseResponse(disconnected()));
            return;
        }
        BillingResult answer;
        synchronized (owned) {
            String[] record = findOwned(params.purchaseToken);
            if (record == null) {
                answer = result(BillingResponseCode.ITEM_NOT_OWNED, "Purchase token is not owned.");
            } else {
                try {
                    JSONObject data = new JSONObject(record[0]);
                    data.put("acknowledged", true);
                    record[0] = data.toString();
                    answer = ok();
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        BillingResult delivered = answer;
        deliver(() -> listener.onAcknowledgePurchaseResponse(delivered));
    }

    /** The store's product for this id and type, or null when it does not sell it. */
    private static ProductDetails catalogEntry(String productId, String productType) {
        if (!ProductType.SUBS.equals(productType)) {
            return null;
        }
        Offers offers = StandInServer.offers();
        List<String> ids = offers.productIds();
        // The offers list the monthly plan first and the annual plan second.
        int index = ids.indexOf(productId);
        if (index < 0) {
            return null;
        }
        List<ProductDetails.SubscriptionOfferDetails> plans = new ArrayList<>();
        if (index == 0) {
            plans.add(offer(productId, "monthly", phase(MONTHLY_PRICE_MICROS, "P1M")));
            return new ProductDetails(productId, productType, "Premium, monthly", plans);
        }
        // The annual plan starts with the free trial that the offers' buttons promise.
        int trialDays = offers.trialDays();
        if (trialDays > 0) {
            plans.add(offer(productId, "annual-trial", phase(0, "P" + trialDays + "D"), phase(ANNUAL_PRICE_MICROS, "P1Y")));
        }
        plans.add(offer(productId, "annual", phase(ANNUAL_PRICE_MICROS, "P1Y")));
        return new ProductDetails(productId, productType, "Premium, annual", plans);
    }

    private static ProductDetails.SubscriptionOfferDetails offer(String productId, String name,
            ProductDetails.PricingPhase... phases) {
        String token = Base64.getUrlEncoder().withoutPadding()
                .encodeToString((productId + "/" + name).getBytes(StandardCharsets.UTF_8));
        return new ProductDetails.SubscriptionOfferDetails(token, new ProductDetails.PricingPhases(List.of(phases)));
    }

    private static ProductDetails.PricingPhase phase(long micros, String period) {
        String formatted;
        if (micros == 0) {
            formatted = "Free";
        } else {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(CURRENCY));
            formatted = format.format(micros / 1_000_000.0);
        }
        return new ProductDetails.PricingPhase(formatted, micros, CURRENCY, period);
    }

    private static boolean hasOffer(ProductDetails details, String offerToken) {
        for (ProductDetails.SubscriptionOfferDetails offer : details.getSubscriptionOfferDetails()) {
            if (offer.getOfferToken().equals(offerToken)) {
                return true;
            }
        }
        return false;
    }

    private static String[] findOwned(String purchaseToken) {
        synchronized (owned) {
            for (List<String[]> records : owned.values()) {
                for (String[] record : records) {
                    if (tokenOf(record[0]).equals(purchaseToken)) {
                        return record;
                    }
                }
            }
        }
        return null;
    }

    private static String tokenOf(String json) {
        try {
            JSONObject data = new JSONObject(json);
            return data.optString("token", data.optString("purchaseToken"));
        } catch (JSONException e) {
            return "";
        }
    }

    private static Purchase toPurchase(String[] record) {
        try {
            return new Purchase(record[0], record[1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private void deliver(Runnable answer) {
        main.post(answer);
    }

    private static BillingResult ok() {
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult disconnected() {
        return result(BillingResponseCode.SERVICE_DISCONNECTED, "Billing service is not connected.");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
