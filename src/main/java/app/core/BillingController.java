package app.core;

import android.content.Context;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The app-wide Play Billing connection: it connects the billing client, keeps the owned purchases
 * and queried products that its flows deliver, the billing state they make (VpnState), and its
 * connection status (null until known, the setup response code, or NoBillingState without Play
 * services). Its own scope runs the collectors.
 */
public final class BillingController implements CoroutineScope {
    private static final String TAG = "BillingController";

    public static final Companion Companion = new Companion();
    public static final BillingController instance = new BillingController();

    // Replaced by a fresh one once cancelled, so a new start can launch its collectors again.
    public CoroutineScope collectorScope = newScope();
    public final BillingFlows flows = new BillingFlows();
    public final StartupTracker startupTracker = StartupTracker.instance;
    public final MutableStateFlow statusFlow = StateFlowKt.MutableStateFlow(null);
    public final PlayServices availabilityChecker = PlayServices.instance;
    public final CoroutineContext dispatcher = Dispatchers.getIO();
    // What the collectors last delivered.
    public volatile List<Purchase> purchases = Collections.emptyList();
    public volatile List<ProductDetails> products = Collections.emptyList();
    // NoneState until purchases are known, then NoneState/ActiveState, or NoBillingState.
    public final MutableStateFlow billingStateFlow = StateFlowKt.MutableStateFlow(NoneState.instance);
    // The app start the purchases were last refreshed for.
    public volatile long refreshedForStart;
    private BillingClient client;

    private static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    @Override
    public synchronized CoroutineContext getCoroutineContext() {
        if (!JobKt.isActive(collectorScope.getCoroutineContext())) {
            collectorScope = newScope();
        }
        return collectorScope.getCoroutineContext();
    }

    /** Connects the billing client; the outcome arrives in statusFlow. */
    public synchronized void connect() {
        if (client == null) {
            Context context = Intrinsics.appContext();
            client = BillingClient.newBuilder(context)
                    .setListener((result, updated) -> {
                        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && updated != null) {
                            flows.purchasesFlow.tryPost(new ArrayList<>(updated));
                        }
                    })
                    .enablePendingPurchases()
                    .build();
        }
        if (client.isReady()) {
            statusFlow.setValue(Integer.valueOf(BillingClient.BillingResponseCode.OK));
            return;
        }
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                statusFlow.setValue(Integer.valueOf(billingResult.getResponseCode()));
            }

            @Override
            public void onBillingServiceDisconnected() {
                statusFlow.setValue(Integer.valueOf(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED));
            }
        });
    }

    /** True once the client has connected. */
    public boolean isReady() {
        Object status = statusFlow.getValue();
        return status instanceof Integer && ((Integer) status) == BillingClient.BillingResponseCode.OK;
    }

    /** Asks the store for the user's subscriptions; they arrive through purchasesFlow. */
    public synchronized void refreshPurchases() {
        if (client == null || !isReady()) {
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), (result, owned) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                flows.purchasesFlow.tryPost(owned != null ? new ArrayList<>(owned) : new ArrayList<>());
            } else {
                Log.w(TAG, "Purchases query failed: " + result);
            }
        });
    }

    /** Asks the store for the given subscription products; they arrive through productsFlow. */
    public synchronized void queryProducts(List<String> productIds) {
        if (client == null || !isReady() || productIds.isEmpty()) {
            return;
        }
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (String id : productIds) {
            list.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        client.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(list).build(), (result, details) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
                flows.productsFlow.tryPost(new ArrayList<>(details));
            } else {
                Log.w(TAG, "Product query failed: " + result);
            }
        });
    }

    /** Drops the client connection, e.g. when the app's last activity finishes. */
    public synchronized void release() {
        if (client != null) {
            client.endConnection();
            client = null;
        }
        statusFlow.setValue(null);
    }

    public static final class Companion {
        public BillingController getInstance() {
            return instance;
        }
    }
}
