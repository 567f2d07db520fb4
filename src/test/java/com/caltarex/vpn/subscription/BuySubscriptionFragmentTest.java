package com.caltarex.vpn.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.VpnTestDevice;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.BillingManager;
import app.core.PremiumPreferences;
import app.core.ServiceLocator;
import kotlin.Pair;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

@RunWith(RobolectricTestRunner.class)
public class BuySubscriptionFragmentTest {
    /**
     * Static state outlives a single test in the same run, so the executor holder is cleared after
     * each one.
     */
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // A new user's connect opens the paywall with its advantages and the stand-in server's offer
    // (a product line only the server names) priced by the store; subscribing starts the store's
    // purchase flow, which the user cancels. The restore sheet's login then leaves the paywall for
    // the login, and once logged in the account's premium status shows.
    @Test
    public void paywallOffersTheServersBundleAndACancelledPurchaseGivesNoPremium() throws Exception {
        VpnTestDevice.prepare();
        // Called before buildActivity, so the store's packages and billing service already exist
        // when the activity first starts.
        PlayStore.install();
        StandInServer.offers().setProducts("com.caltarex.vpn.24.monthly", "com.caltarex.vpn.24.annual", 7);
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();
        VpnTestDevice.settle();

        View screen = activity.getWindow().getDecorView();
        assertNotNull(VpnTestDevice.findText(screen, "Try Premium"));
        assertNotNull(VpnTestDevice.findText(screen, "Access any website"));
        assertNotNull(VpnTestDevice.findText(screen, "Unlimited access"));
        assertNotNull(VpnTestDevice.findText(screen, "$9.99 monthly"));

        List<Object> outcomes = new ArrayList<>();
        // UNDISPATCHED runs the coroutine on this thread at once, up to its first suspension. The
        // collector is therefore subscribed before the subscribe click below and catches the
        // update that click causes.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.UNDISPATCHED, (scope, continuation) ->
                BillingManager.INSTANCE.getPurchaseRepository().getPurchaseUpdates().collect((update, c) -> {
                    outcomes.add(update);
                    return Unit.INSTANCE;
                }, continuation));
        activity.findViewById(R.id.subscribeButton).performClick();
        VpnTestDevice.settle();

        // BillingResponseCode.USER_CANCELED, without purchases.
        assertEquals(1, ((Pair<?, ?>) outcomes.get(0)).getFirst());
        assertNotNull(activity.findViewById(R.id.subscribeButton));
        assertFalse(PremiumPreferences.INSTANCE.isPremiumUser());

        StandInServer.accounts().create("buyer@example.com", "Secret123");
        activity.findViewById(com.caltarex.component.R.id.restorePurchasesButton).performClick();
        VpnTestDevice.settle();
        // The restore sheet is the latest dialog; its login entry is found by the text of its
        // string resource rather than by an id.
        VpnTestDevice.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                activity.getString(com.caltarex.resources.R.string.action_login_aloha_profile)).performClick();
        VpnTestDevice.settle();
        assertNotNull(VpnTestDevice.findText(screen, "Account"));
        ((EditText) activity.findViewById(R.id.inputEmail)).setText("buyer@example.com");
        ((EditText) activity.findViewById(R.id.inputPassword)).setText("Secret123");
        activity.findViewById(R.id.loginWithEmailButton).performClick();
        VpnTestDevice.settle();
        // getShownDialogs covers every dialog shown so far, so the account dialog passes even when
        // it is not the latest one.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(dialog ->
                VpnTestDevice.findText(dialog.getWindow().getDecorView(), "Basic account") != null));
    }
}
