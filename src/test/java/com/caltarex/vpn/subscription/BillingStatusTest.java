/*
 * Checks the billing path at start-up. PlayStore is installed and BillingStandIn is given one
 * monthly subscription purchase before the activity is built. After start-up the user has to be
 * premium with status monthly, and a connect click has to reach Protected.
 */
package com.caltarex.vpn.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class BillingStatusTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // A monthly subscription the store reports makes the user premium at the start, with the
    // monthly status, and the main screen's connect goes through.
    @Test
    public void storePurchaseMakesTheUserPremiumAndConnectGoesThrough() throws Exception {
        VpnTestDevice.prepare();
        PlayStore.install();
        // The purchase is placed one day in the past (86,400,000 ms) and marked acknowledged, and
        // its productId ends in monthly, the status the assertion below expects.
        BillingStandIn.setPurchases("subs", List.of(new Purchase("{\"orderId\":\"GPA.1234\",\"packageName\":\"com.caltarex.vpn\","
                + "\"productId\":\"com.caltarex.vpn.23.monthly\",\"purchaseTime\":" + (System.currentTimeMillis() - 86_400_000L)
                + ",\"purchaseState\":0,\"purchaseToken\":\"token-monthly\",\"acknowledged\":true}", "signature")));
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // A second settle runs the work queued during the first one, so the premium flag is read
        // only after the store query has been handled.
        VpnTestDevice.settle();

        assertTrue(PremiumPreferences.INSTANCE.isPremiumUser());
        assertEquals("monthly", PremiumPreferences.INSTANCE.getSubscriptionStatus());
        // No premium flag is set by hand in this test, so the connect goes through only if the
        // purchase made the user premium.
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        assertEquals("Protected", ((TextView) activity.findViewById(R.id.connectionStatusTextView)).getText().toString());
    }
}
