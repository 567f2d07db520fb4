// Stand-in for Google Play Billing's com.android.billingclient.api.Purchase: a purchase as the
// store reports it, the JSON purchase data plus its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no getters such as getPurchaseToken, unlike the library's Purchase.
 */
public final class Purchase {
    final String originalJson;
    final String signature;
    // The parsed purchase data; the app's billing copy reads it under this name.
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Purchase
                && originalJson.equals(((Purchase) other).originalJson)
                && String.valueOf(signature).equals(String.valueOf(((Purchase) other).signature));
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }
}
