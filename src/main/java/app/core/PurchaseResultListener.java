/*
 * Receives a result key and a bundle. When the bundle reports a completed purchase, it starts a
 * VPN connection from the activity with the main-screen button source; otherwise it does nothing.
 */
package app.core;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PurchaseResultListener implements Function2 {
  public final VpnViewModel purchaseFlow;
  public final AppCompatActivity activity;

  public PurchaseResultListener(VpnViewModel purchaseFlow, AppCompatActivity activity) {
    this.purchaseFlow = purchaseFlow;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    String requestKey = (String) p1;
    Bundle receivedBundle = (Bundle) p2;
    Intrinsics.checkNotNullParameter(requestKey, "<unused var>");
    Intrinsics.checkNotNullParameter(receivedBundle, "bundle");
    // A bundle without this key counts as not purchased.
    if (receivedBundle.getBoolean("result_is_purchased", false)) {
      VpnViewModel purchaseFlow = this.purchaseFlow;
      AppCompatActivity activity = this.activity;
      // Throws NullPointerException if the view model has no service holder; the connect itself
      // goes through the static instance.
      purchaseFlow.vpnServiceHolder.getClass();
      VpnServiceHolder.getInstance().connect(activity, "vpnAppMainScreenButton");
    }
    return Unit.INSTANCE;
  }
}
