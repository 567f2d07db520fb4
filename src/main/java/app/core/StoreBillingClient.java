package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.Purchase;
import com.caltarex.purchases.core.data.CompletedPurchaseState;
import com.caltarex.purchases.core.data.CompletedPurchaseType;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;
import com.google.android.gms.internal.play_billing.zzge;
import com.google.android.gms.internal.play_billing.zzgu;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's copy of the Play billing client that PurchaseRepository drives: its connection state
 * (0 disconnected, 1 connecting, 2 connected, 3 closed), the bound Play billing service, a
 * background executor for the service calls and the billing log. Once the service connection
 * comes up, the store it talks to is the Play Billing library's client (the unpaid stand-in here).
 * As a BillingClient it hands the library's calls to that store while connected.
 */
public final class StoreBillingClient extends BillingClient {
    // The Play Billing library version the service is told when binding.
    private static final String LIBRARY_VERSION = "7.1.1";

    public final BillingOptions options;
    public final Context context;
    public final PurchaseRepository listener;
    public final String libraryVersion = LIBRARY_VERSION;
    /**
     * Read from other threads without a lock; volatile makes each write visible to them at once.
     */
    public volatile int clientState;
    public BillingServiceConnection serviceConnection;
    // Set by the connection from what the bound service supports.
    public volatile boolean supportsAcknowledge;
    public volatile boolean supportsProductDetails;
    // The store behind the bound service; null while not connected.
    public volatile BillingClient store;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final PermissionHelper logger;
    private ExecutorService executor;

    public StoreBillingClient(BillingOptions options, Context context, PurchaseRepository listener) {
        this.options = options;
        // The application context outlives any screen, so a bound service does not hold an
        // activity; the given context is used only when there is none.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
        this.logger = new PermissionHelper(this.context, new zzgu());
    }

    @Override
    public boolean isReady() {
        // A connected state without a store, or a store with any other state, counts as not ready.
        return clientState == 2 && store != null;
    }

    /**
     * The connection itself is made by PurchaseRepository when it is built; a caller asking for
     * it hears the store's answer once connected, or that the service is not connected.
     */
    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // Read once into a local, so an endConnection clearing store cannot land between the check
        // and the call.
        BillingClient connected = store;
        if (connected != null) {
            connected.startConnection(stateListener);
        } else {
            // Posted to the main thread, so the listener never hears back inside this call.
            mainHandler.post(stateListener::onBillingServiceDisconnected);
        }
    }

    @Override
    public void endConnection() {
        // Closed first, so isReady is false and currentResult says disconnected before the store
        // is torn down.
        clientState = 3;
        BillingClient connected = store;
        // Cleared before ending, so later calls fail fast instead of reaching a closed store.
        store = null;
        if (connected != null) {
            connected.endConnection();
        }
        if (serviceConnection != null) {
            try {
                context.unbindService(serviceConnection);
            } catch (IllegalArgumentException e) {
                zzb.zzk("BillingClient", "Billing service was not bound.");
            }
            // Nulled so a second endConnection does not unbind again.
            serviceConnection = null;
        }
        if (executor != null) {
            // Running service calls are interrupted; later executeAsync calls get null, since the
            // shut-down executor rejects new tasks.
            executor.shutdownNow();
        }
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        requireStore().queryProductDetailsAsync(params, responseListener);
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        requireStore().queryPurchasesAsync(params, responseListener);
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return requireStore().launchBillingFlow(activity, params);
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        requireStore().acknowledgePurchase(params, responseListener);
    }

    // Before the service is connected there is no store to ask; the library would answer
    // SERVICE_DISCONNECTED, which callers here get as an exception.
    private BillingClient requireStore() {
        BillingClient connected = store;
        if (connected == null) {
            throw new IllegalStateException("Billing service is not connected.");
        }
        return connected;
    }

    public void logSuccess(zzge event) {
        logger.logBillingError(event);
    }

    public void logFailure(zzga event) {
        logger.logBillingEvent(event);
    }

    public Handler uiHandler() {
        return mainHandler;
    }

    /**
     * Runs the task on the client's background thread. The timeout action runs on the handler
     * (after slightly less than the timeout, as the library does) unless the task has finished by
     * then. Null when the task could not be started.
     */
    public synchronized Future<?> executeAsync(Callable<?> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        // Made on first use under this method's lock, so calls here never create a second pool.
        if (executor == null) {
            // Daemon threads, so a pending billing call never keeps the process alive.
            executor = Executors.newCachedThreadPool(runnable -> {
                Thread thread = new Thread(runnable, "PlayBillingLibrary");
                thread.setDaemon(true);
                return thread;
            });
        }
        try {
            Future<?> future = executor.submit(task);
            // The guard cancels a task still running at the deadline, then runs the timeout action.
            handler.postDelayed(new BillingCallbackTask(0, future, onTimeout), (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            zzb.zzl("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** Why a call cannot run now: the connection is gone, or something else went wrong. */
    public ResponseInfo currentResult() {
        // States 1 and 2 give UNKNOWN: a call failing while connecting or connected is not a lost
        // connection.
        return clientState == 0 || clientState == 3 ? BillingResults.serviceDisconnected : BillingResults.UNKNOWN;
    }

    public static ResponseInfo toResponseInfo(BillingResult result) {
        return new ResponseInfo(result.getResponseCode(), result.getDebugMessage());
    }

    /**
     * A store purchase as the app keeps it, with its purchase token (Purchase2's second string,
     * which a plan change names as the purchase it replaces). Play's purchase data says 4 for a
     * pending purchase; any other state is a completed purchase.
     */
    public static Purchase2 toCompletedPurchase(Purchase purchase, CompletedPurchaseType type) {
        // purchase.c holds the purchase's JSON data; every field below is read from it.
        JSONObject data = purchase.c;
        // A missing purchaseState counts as 1, so such a purchase is treated as purchased.
        CompletedPurchaseState state = data.optInt("purchaseState", 1) == 4
                ? CompletedPurchaseState.PENDING : CompletedPurchaseState.PURCHASED;
        // The token key is tried first, then purchaseToken; with neither the token is empty.
        // purchaseTime is 0 when missing.
        return new Purchase2(type, new ResultPayload(purchase), state, productId(data),
                data.optString("token", data.optString("purchaseToken")), data.optLong("purchaseTime"));
    }

    private static String productId(JSONObject data) {
        JSONArray ids = data.optJSONArray("productIds");
        // Only the first of several product ids is kept; without a non-empty list the single
        // productId field is read, empty if absent.
        if (ids != null && ids.length() > 0) {
            return ids.optString(0);
        }
        return data.optString("productId");
    }

    public static List<Purchase2> toCompletedPurchases(List<?> purchases, CompletedPurchaseType type) {
        List<Purchase2> completed = new ArrayList<>();
        // A null list gives an empty result; each element must be a Purchase, or the cast throws.
        if (purchases != null) {
            for (Object purchase : purchases) {
                completed.add(toCompletedPurchase((Purchase) purchase, type));
            }
        }
        return completed;
    }
}
