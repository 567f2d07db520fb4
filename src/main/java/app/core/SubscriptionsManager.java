package app.core;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app's view of Play Billing for the VPN subscriptions: whether the user owns one (from the
 * store's purchases, asked again after every purchase flow), the products the paywall sells with
 * their prices, and the outcome of each purchase flow. Lives as long as the app, in its own scope.
 */
public final class SubscriptionsManager implements CoroutineScope, PurchasesUpdatedListener, BillingClientStateListener {
    public static final SubscriptionsManager instance = new SubscriptionsManager();

    // The VPN app's product line: the monthly plan, then the annual one (as SubscriptionBundlesFactory
    // lists them).
    public static final List<String> PRODUCT_IDS = Collections.unmodifiableList(java.util.Arrays.asList(
            "com.caltarex.vpn.23.monthly", "com.caltarex.vpn.23.annual"));

    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    // Whether the user owns an active subscription.
    public final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // The ids of the subscriptions the user owns.
    public final MutableStateFlow detailsFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final MutableStateFlow productsFlow = StateFlowKt.MutableStateFlow(Products.LOADING);
    // Product id -> the price of its regular (non-trial) phase, as the store formats it.
    public final MutableStateFlow pricesFlow = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final PurchaseEvents purchaseEvents = new PurchaseEvents();

    private BillingClient client;

    private SubscriptionsManager() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /** One sellable plan: the store's details and the offer a purchase uses. */
    public static final class Product {
        public final String productId;
        public final String title;
        public final String formattedPrice;
        public final String offerToken;
        public final ProductDetails details;

        public Product(String productId, String title, String formattedPrice, String offerToken, ProductDetails details) {
            this.productId = productId;
            this.title = title;
            this.formattedPrice = formattedPrice;
            this.offerToken = offerToken;
            this.details = details;
        }
    }

    /** The products as loaded: still loading, failed, or the list. */
    public static final class Products {
        public static final Products LOADING = new Products(true, false, Collections.emptyList());
        public static final Products ERROR = new Products(false, true, Collections.emptyList());

        public final boolean loading;
        public final boolean error;
        public final List<Product> items;

        public Products(boolean loading, boolean error, List<Product> items) {
            this.loading = loading;
            this.error = error;
            this.items = items;
        }
    }

    /** Response codes of finished purchase flows, handed to whoever collects them. */
    public static final class PurchaseEvents implements ExtendedMarker {
        public final MutableSharedFlow codes = SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        // The collector (a Transformer) the code hands over in the sink's process form; collects
        // until cancelled.
        @Override
        public final Object process(Object collector, Continuation continuation) {
            return codes.collect(new TransformerCollector((Transformer) collector), continuation);
        }
    }

    /** Passes each value to a Transformer, suspending while it works. */
    public static final class TransformerCollector implements FlowCollector {
        public final Transformer transformer;

        public TransformerCollector(Transformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public final Object emit(Object value, Continuation continuation) {
            return transformer.transform(value, continuation);
        }
    }

    private synchronized BillingClient client() {
        if (client == null) {
            client = BillingClient.newBuilder(CommonUtils.getAppContext()).setListener(this).enablePendingPurchases().build();
        }
        return client;
    }

    /** Connects if needed, then loads the products and the user's purchases. */
    public final void refresh() {
        productsFlow.setValue(Products.LOADING);
        BillingClient billing = client();
        if (billing.isReady()) {
            loadProducts();
            loadPurchases();
        } else {
            billing.startConnection(this);
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            productsFlow.setValue(Products.ERROR);
            return;
        }
        loadProducts();
        loadPurchases();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        productsFlow.setValue(Products.ERROR);
    }

    private void loadProducts() {
        List<QueryProductDetailsParams.Product> query = new ArrayList<>();
        for (String id : PRODUCT_IDS) {
            query.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        client().queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build(), (result, detailsList) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList == null || detailsList.isEmpty()) {
                productsFlow.setValue(Products.ERROR);
                return;
            }
            List<Product> products = new ArrayList<>();
            Map<String, String> prices = new LinkedHashMap<>();
            for (String id : PRODUCT_IDS) {
                for (ProductDetails details : detailsList) {
                    if (!id.equals(details.getProductId()) || details.getSubscriptionOfferDetails() == null
                            || details.getSubscriptionOfferDetails().isEmpty()) {
                        continue;
                    }
                    ProductDetails.SubscriptionOfferDetails offer = details.getSubscriptionOfferDetails().get(0);
                    List<ProductDetails.PricingPhase> phases = offer.getPricingPhases().getPricingPhaseList();
                    // The last phase is the regular price; a first free phase is the trial.
                    String price = phases.get(phases.size() - 1).getFormattedPrice();
                    prices.put(id, price);
                    products.add(new Product(id, details.getTitle(), price, offer.getOfferToken(), details));
                }
            }
            pricesFlow.setValue(prices);
            productsFlow.setValue(products.isEmpty() ? Products.ERROR : new Products(false, false, products));
        });
    }

    /** Asks the store what the user owns; a pending purchase does not count. */
    public final void loadPurchases() {
        client().queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            List<String> owned = new ArrayList<>();
            for (Purchase purchase : purchases) {
                if (purchase.c.optInt("purchaseState", 0) == 4) {
                    continue;
                }
                JSONArray ids = purchase.c.optJSONArray("productIds");
                if (ids != null) {
                    for (int i = 0; i < ids.length(); i++) {
                        owned.add(ids.optString(i));
                    }
                } else {
                    owned.add(purchase.c.optString("productId"));
                }
            }
            detailsFlow.setValue(owned);
            statusFlow.setValue(!owned.isEmpty());
        });
    }

    /** Opens the store's purchase sheet for product; the answer comes through onPurchasesUpdated. */
    public final int launchPurchase(Activity activity, Product product) {
        BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(product.details).setOfferToken(product.offerToken).build();
        BillingFlowParams flow = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build();
        return client().launchBillingFlow(activity, flow).getResponseCode();
    }

    @Override
    public final void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        purchaseEvents.codes.tryEmit(Integer.valueOf(result.getResponseCode()));
        loadPurchases();
    }
}
