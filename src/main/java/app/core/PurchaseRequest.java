/*
 * Plain mutable holder for purchase-flow state: a ready flag, an update listener, a list of
 * pending purchases and a service client. It has no behaviour.
 */
package app.core;

import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.zzai;

import java.util.ArrayList;

public final class PurchaseRequest {
    public static final String EXTRA_PARAM_KEY_ACCOUNT_ID = "accountId";
    public boolean ready;
    public PurchasesUpdatedListener listener;
    public ArrayList pendingPurchases;
    public zzai serviceClient;
}
