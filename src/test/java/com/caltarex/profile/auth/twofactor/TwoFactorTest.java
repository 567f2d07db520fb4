/*
 * Runs the two-factor flows end to end against StandInServer's Accounts: turning two-factor on
 * through the enable wizard, signing in with an authenticator code or with the backup code, and
 * regenerating the backup code. Each test calls start first, which sets the activity and accounts
 * fields that every helper reads. click and type both end in VpnTestDevice.settle, so navigation
 * and HTTP answers have arrived before the next read, and at reads the current destination from
 * the nav host's controller.
 */
package com.caltarex.profile.auth.twofactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import com.caltarex.profile.navigation.AuthorizedProfileAction;
import com.caltarex.standin.Accounts;
import com.caltarex.standin.StandInServer;
import com.caltarex.standin.Totp;
import com.caltarex.vpn.ActionGlobalProfileSettingsFragment;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.FragmentNavigation;
import app.core.ProfileRepository;
import app.core.ServiceLocator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

@RunWith(RobolectricTestRunner.class)
public class TwoFactorTest {
    /**
     * Used both when creating the account and at each login, so the two always match.
     */
    private static final String PASSWORD = "Secret123!";
    private VpnMainActivity activity;
    private Accounts accounts;

    @After
    public void stopContainer() {
        // ServiceLocator.executorHolder is static, so it is cleared after each test.
        ServiceLocator.executorHolder = null;
    }

    /**
     * Order matters: prepare starts the server, the account is created there, and then the
     * activity is built and settled.
     */
    private void start(String email) throws Exception {
        VpnTestDevice.prepare();
        accounts = StandInServer.accounts();
        accounts.create(email, PASSWORD);
        activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
    }

    private NavController nav() {
        // The controller is looked up again on each call, from the nav host fragment in the
        // activity's container.
        return FragmentNavigation.findNavController(
                ((FragmentContainerView) activity.findViewById(com.caltarex.vpn.R.id.navigationController)).getFragment());
    }

    private int at() {
        return nav().getCurrentDestination().id;
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        VpnTestDevice.settle();
    }

    /**
     * Settles after setting the text, so the screen has reacted to it before the next step.
     */
    private void type(int id, String text) throws Exception {
        ((TextView) activity.findViewById(id)).setText(text);
        VpnTestDevice.settle();
    }

    private String shown(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // The login screen, as a session that ended opens it: email and password.
    private void logIn(String email) throws Exception {
        // The global action opens the login graph from any destination.
        nav().navigate(com.caltarex.vpn.R.id.action_global_nav_graph_profile_login);
        VpnTestDevice.settle();
        type(R.id.inputEmail, email);
        type(R.id.inputPassword, PASSWORD);
        click(R.id.loginWithEmailButton);
    }

    // The six digits an authenticator app shows now for the secret.
    private void typeCode(String secret) throws Exception {
        // accounts.now() supplies the time, so the code is computed for the same instant that the
        // account's clock reads.
        type(R.id.numberEditText, Totp.code(secret, accounts.now()));
    }

    /**
     * Expects logIn to stop at the code screen, where the backup-code button is offered.
     */
    private void logInWithBackupCode(String email, String code) throws Exception {
        logIn(email);
        click(R.id.useBackupCodeButton);
        type(R.id.backupCodeInput, code);
        click(R.id.confirmButton);
    }

    // Signs out as the profile screen's log out does (ProfileRepository.logout); that screen's
    // own log out is tested in ProfileSettingsFragmentTest.
    private void logOut() throws Exception {
        // runBlocking takes the lambda as the suspend body and passes its continuation to logout,
        // so the call returns only after logout has finished.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ProfileRepository().logout(continuation));
        VpnTestDevice.settle();
    }

    // Signed in, from the offer the user confirms the password, picks an app, reads the key the
    // screen shows, types the code it gives and keeps the backup code: two-factor is on.
    @Test
    public void enableWizardTurnsTwoFactorOnWithTheShownKey() throws Exception {
        start("wizard@example.com");
        logIn("wizard@example.com");
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, at());
        // The profile's Enable2FA action asks an email account for its password first.
        ActionGlobalProfileSettingsFragment enable = new ActionGlobalProfileSettingsFragment(AuthorizedProfileAction.Enable2FA.INSTANCE);
        nav().navigate(enable.actionId, enable.toBundle());
        VpnTestDevice.settle();
        // Reaching the password screen shows that the action asks for the password; popping it
        // lets the wizard be entered through the promo graph instead.
        assertEquals(R.id.enterPasswordFragment, at());
        nav().popBackStack();
        nav().navigate(R.id.nav_graph_enable_2fa_with_promo);
        VpnTestDevice.settle();
        // buttonPositive accepts the offer that the promo graph opens with.
        click(R.id.buttonPositive);
        type(R.id.inputPassword, PASSWORD);
        click(R.id.confirmButton);
        assertEquals(R.id.authenticatorAppsFragment, at());
        click(R.id.continueButton);
        assertEquals(R.id.authenticatorPrivateKeyFragment, at());
        // The key is shown in groups separated by spaces; removing the spaces gives the raw secret
        // stored for the account.
        String secret = shown(R.id.privateKey).replace(" ", "");
        assertEquals(accounts.secret("wizard@example.com"), secret);
        // The QR code must be drawn as a bitmap image.
        assertNotNull(((BitmapDrawable) ((ImageView) activity.findViewById(R.id.qrCode)).getDrawable()).getBitmap());
        click(R.id.doneButton);
        // Typing the code alone moves the wizard on; no confirm click follows.
        typeCode(secret);
        assertEquals(R.id.saveBackupCodeFragment, at());
        // The backup code is shown with spaces and dashes, which are stripped before comparing it
        // with the stored code.
        assertEquals(accounts.backupCode("wizard@example.com"), shown(R.id.backupCode).replace(" ", "").replace("-", ""));
        ((CheckBox) activity.findViewById(R.id.confirmationCheckBox)).setChecked(true);
        click(R.id.doneButton);

        assertTrue(accounts.hasTwoFactor("wizard@example.com"));
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, at());
    }

    // With two-factor on, the password leads to the code screen and the computed code signs in;
    // after logging out, the backup code signs in instead of the code.
    @Test
    public void loginTakesTheCodeOrTheBackupCode() throws Exception {
        start("second@example.com");
        // enableTwoFactor returns the secret that the authenticator code is computed from.
        String secret = accounts.enableTwoFactor("second@example.com");
        logIn("second@example.com");
        assertEquals(R.id.enterAuthenticatorCodeFragment, at());
        typeCode(secret);
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, at());
        // A successful login leaves exactly one token for the account.
        assertEquals(1, accounts.tokens("second@example.com").size());

        logOut();
        // Logging out removes that token, so the next count reflects only the backup-code login.
        assertTrue(accounts.tokens("second@example.com").isEmpty());
        logInWithBackupCode("second@example.com", accounts.backupCode("second@example.com"));
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, at());
        assertEquals(1, accounts.tokens("second@example.com").size());
    }

    // A new backup code replaces the old one: the screen shows it, it signs in, the old one not.
    @Test
    public void regeneratedBackupCodeReplacesTheOldOne() throws Exception {
        start("regen@example.com");
        String secret = accounts.enableTwoFactor("regen@example.com");
        String old = accounts.backupCode("regen@example.com");
        logIn("regen@example.com");
        typeCode(secret);
        Bundle args = new Bundle();
        args.putString("backupCode", old);
        // The backup-code graph is opened with the current code as its argument and shows it.
        nav().navigate(R.id.nav_graph_backup_code, args);
        VpnTestDevice.settle();
        assertEquals(old, shown(R.id.backupCodeView).replace(" ", "").replace("-", ""));
        click(R.id.generateNewCodeButton);
        String fresh = shown(R.id.backupCodeView).replace(" ", "").replace("-", "");
        // The fresh code must differ from the old one and be the code that the account now stores.
        assertNotEquals(old, fresh);
        assertEquals(accounts.backupCode("regen@example.com"), fresh);

        logOut();
        // The old code is refused: the screen stays on backup-code entry and no token is issued.
        logInWithBackupCode("regen@example.com", old);
        assertEquals(R.id.enterBackupCodeFragment, at());
        assertTrue(accounts.tokens("regen@example.com").isEmpty());
        type(R.id.backupCodeInput, fresh);
        click(R.id.confirmButton);
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, at());
    }
}
