package app.core;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The paywall's view of Play Billing for the VPN subscriptions, through the app's billing client
 * (PurchaseRepository): whether the user owns one (asked again after every purchase flow), the
 * offers of the app's server with the store's prices, and the outcome of each purchase flow.
 * Lives as long as the app, in its own scope.
 */
public final class SubscriptionsManager implements CoroutineScope {
    /**
     * This is the single app-wide instance; the private constructor blocks any other.
     */
    public static final SubscriptionsManager instance = new SubscriptionsManager();

    /**
     * A SupervisorJob means one failed launch does not cancel purchaseUpdates or other loads. The
     * Main dispatcher means the flows are set on the main thread.
     */
    public final CoroutineContext coroutineContext = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
    // Whether the user owns an active subscription.
    public final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    // The ids of the subscriptions the user owns.
    public final MutableStateFlow detailsFlow = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * The flow stays LOADING until loadOffers sets a result.
     */
    public final MutableStateFlow productsFlow = StateFlowKt.MutableStateFlow(Products.LOADING);
    // Product id -> the price of its first paid phase, as the store formats it.
    public final MutableStateFlow pricesFlow = StateFlowKt.MutableStateFlow(Collections.emptyMap());
    public final PurchaseEvents purchaseEvents = new PurchaseEvents();

    // Follows the billing client's purchase flow outcomes once it is built.
    public Job purchaseUpdates;

    private SubscriptionsManager() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    /**
     * One offered plan: a button of the server's bundle (its first line as title, its second with
     * the store's price) and what a purchase of it needs.
     */
    public static final class Product {
        public final String productId;
        public final String title;
        public final String formattedPrice;
        public final SubscriptionButtonState state;

        public Product(String productId, String title, String formattedPrice, SubscriptionButtonState state) {
            this.productId = productId;
            this.title = title;
            this.formattedPrice = formattedPrice;
            this.state = state;
        }
    }

    /** The products as loaded: still loading, failed, or the list. */
    public static final class Products {
        /**
         * LOADING and ERROR are shared instances. A loaded list is always a new Products with both
         * flags false.
         */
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
        /**
         * There is no replay and up to eight buffered codes. A slow collector loses the oldest
         * codes, so tryEmit never fails.
         */
        public final MutableSharedFlow codes = SharedFlowKt.MutableSharedFlow(0, 8, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);

        // The collector (a Transformer) the code hands over in the sink's process form; collects
        // until cancelled.
        @Override
        public final Object process(Object collector, Continuation continuation) {
            // Any collector that is not a Transformer throws ClassCastException here.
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
            // This returns whatever transform returns, including the suspended marker, so emit
            // suspends along with it.
            return transformer.transform(value, continuation);
        }
    }

    /** Loads the offers again (the server's bundles, priced by the store), then the purchases. */
    public final void refresh() {
        SubscriptionOffersKt.loadOffers(this);
    }

    /** Asks the store what the user owns; a pending purchase does not count. */
    public final void loadPurchases() {
        SubscriptionOffersKt.loadOwned(this);
    }

    /** Starts the store's purchase flow for product; its outcome comes through purchaseEvents. */
    public final void launchPurchase(FragmentActivity activity, Product product) {
        SubscriptionOffersKt.launchOfferPurchase(this, activity, product);
    }
}
