package com.caltarex.vpn.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.billingclient.api.BillingStandIn;
import com.android.billingclient.api.Purchase;
import com.caltarex.component.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.core.PremiumPreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class RestoreSubscriptionBottomSheetTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // The paywall's restore control opens the restore sheet; a user who bought nothing is told
    // there is nothing to restore. Once the store reports a monthly subscription, a restore gives
    // its status at once.
    @Test
    public void restoreWithoutPurchasesReportsNothingToRestore() throws Exception {
        VpnTestDevice.prepare();
        PlayStore.install();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(com.caltarex.vpn.R.id.connectButton).performClick();
        VpnTestDevice.settle();
        VpnTestDevice.settle();

        activity.findViewById(R.id.restorePurchasesButton).performClick();
        VpnTestDevice.settle();
        // The sheet is the latest dialog; its restore entry is found by its visible text.
        VpnTestDevice.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restore purchase").performClick();
        VpnTestDevice.settle();

        assertEquals("There is no purchase to restore", ShadowToast.getTextOfLatestToast());
        assertFalse(PremiumPreferences.INSTANCE.isPremiumUser());

        // purchaseTime is now minus 86,400,000 ms, exactly one day earlier. The product id is a
        // monthly one, which the final assertion expects as the status.
        BillingStandIn.setPurchases("subs", List.of(new Purchase("{\"orderId\":\"GPA.5678\",\"packageName\":\"com.caltarex.vpn\","
                + "\"productId\":\"com.caltarex.vpn.23.monthly\",\"purchaseTime\":" + (System.currentTimeMillis() - 86_400_000L)
                + ",\"purchaseState\":0,\"purchaseToken\":\"token-restored\",\"acknowledged\":true}", "signature")));
        // The sheet is opened again on the same activity, so this restore sees the purchase just
        // set.
        activity.findViewById(R.id.restorePurchasesButton).performClick();
        VpnTestDevice.settle();
        VpnTestDevice.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Restore purchase").performClick();
        VpnTestDevice.settle();
        assertEquals("monthly", PremiumPreferences.INSTANCE.getSubscriptionStatus());
    }
}
