/*
 * Exercises the account area of settings against StandInServer: sign up, log in and out, upgrade,
 * the premium end date, password reset and an expired session. openAccount builds the activity
 * only on a test's first call, after clearing the stored account, installing PlayStore and
 * starting the server, and it reaches the account row through the premium button. The click and
 * confirm helpers settle after each action, so the next assertion sees finished navigation; type
 * only sets text. screen() reads the current destination of the main nav host, and header() reads
 * the account title.
 */
package com.caltarex.vpn.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.caltarex.vpn.subscription.PlayStore;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.core.FragmentNavigation;
import app.core.ProfilePreferences;
import app.core.ServiceLocator;
import app.core.UserSessionStore;

@RunWith(RobolectricTestRunner.class)
public class ProfileSettingsFragmentTest {
    /**
     * Kept so a test can drive lifecycle steps later, as the expired-session test does with pause,
     * stop, start and resume.
     */
    private ActivityController<VpnMainActivity> controller;
    /**
     * JUnit makes a new instance for each test, so this is null at every test's start; openAccount
     * uses that null to decide between building the activity and reusing it.
     */
    private VpnMainActivity activity;

    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // The settings hub's account row, from the main screen.
    private void openAccount() throws Exception {
        // On a test's second call, such as after log out, the activity is reused and only the
        // account row is tapped again.
        if (activity == null) {
            // The stored account outlives a test in this process: each test starts signed out.
            ProfilePreferences.INSTANCE.setProfileUserSerialized("");
            VpnTestDevice.prepare();
            // A profile refresh waits for the store's billing connection.
            PlayStore.install();
            // Also started here because the sign-up test never starts the server itself.
            StandInServer.start();
            controller = Robolectric.buildActivity(VpnMainActivity.class).setup();
            activity = controller.get();
            VpnTestDevice.settle();
            // Only the first visit goes through the premium button; later calls rely on the
            // settings hub still showing, as it does after log out returns to settingsFragment.
            click(R.id.premiumButton);
        }
        click(R.id.accountItem);
    }

    private void logIn(String email, String password) throws Exception {
        // Signed out, the account row opens Welcome, so the login button comes first and only then
        // the email form.
        click(com.caltarex.profile.auth.R.id.loginButton);
        type(com.caltarex.profile.auth.R.id.inputEmail, email);
        type(com.caltarex.profile.auth.R.id.inputPassword, password);
        click(com.caltarex.profile.auth.R.id.loginWithEmailButton);
    }

    private NavController navController() {
        return FragmentNavigation.findNavController(
                ((FragmentContainerView) activity.findViewById(R.id.navigationController)).getFragment());
    }

    private int screen() {
        return navController().getCurrentDestination().id;
    }

    /**
     * Every click settles, so its navigation or server call has finished before the caller
     * asserts.
     */
    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        VpnTestDevice.settle();
    }

    /**
     * This does not settle; the click that follows settles for it.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private String header() {
        return ((TextView) activity.findViewById(R.id.titleText)).getText().toString();
    }

    // Confirms the latest dialog; the confirming action sits on its negative button.
    private void confirm() throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Settling lets the confirmed action, such as the sign-out or the reset request, finish
        // before any assertion.
        VpnTestDevice.settle();
    }

    // Signed out, the account row leads to Welcome; signing up there shows the new account.
    @Test
    public void signUpFromTheAccountRowShowsTheProfile() throws Exception {
        openAccount();
        assertNotNull(activity.findViewById(com.caltarex.profile.auth.R.id.signUpWithEmailButton));
        click(com.caltarex.profile.auth.R.id.signUpWithEmailButton);
        type(com.caltarex.profile.auth.R.id.inputEmail, "new@example.com");
        click(com.caltarex.profile.auth.R.id.continueButton);
        type(com.caltarex.profile.auth.R.id.inputPassword, "Secret123");
        click(com.caltarex.profile.auth.R.id.signUpButton);

        // Landing on the profile screen with the email as its header shows that the new account is
        // signed in.
        assertEquals(R.id.profileSettingsFragment, screen());
        assertEquals("new@example.com", header());
    }

    // Log out shows for a new account with premium, asks first, signs out and closes the screen;
    // the account row then logs in again.
    @Test
    public void logOutThenLogInAgain() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("known@example.com", "Secret123");
        StandInServer.accounts().grantPremium("known@example.com", 3600, "manual");
        openAccount();
        logIn("known@example.com", "Secret123");
        assertEquals("known@example.com", header());

        // Only the tertiary action is checked here; its tap opens the log-out question.
        assertTrue(activity.findViewById(R.id.tertiaryActionButton).isShown());
        click(R.id.tertiaryActionButton);
        // Checked between the tap and the confirm: the first tap only asks, so the user is still
        // signed in.
        assertEquals("known@example.com", UserSessionStore.INSTANCE.currentUser().getEmail());
        confirm();
        assertNull(UserSessionStore.INSTANCE.currentUser());
        // Signing out returns to the settings hub, so the next openAccount taps the account row
        // without passing the premium button.
        assertEquals(R.id.settingsFragment, screen());

        openAccount();
        logIn("known@example.com", "Secret123");
        assertEquals(R.id.profileSettingsFragment, screen());
        assertEquals("known@example.com", header());
    }

    // Upgrade opens the paywall for a verified account without premium.
    @Test
    public void upgradeOpensThePaywall() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("buyer@example.com", "Secret123");
        StandInServer.accounts().verify("buyer@example.com");
        openAccount();
        logIn("buyer@example.com", "Secret123");

        click(R.id.primaryActionButton);
        // This account is verified but has no premium, so the primary action leads to the
        // subscription screen.
        assertEquals(R.id.buySubscriptionFragment, screen());
    }

    // A premium account's status line says until when, the date in the locale's words.
    @Test
    public void premiumStatusShowsItsEndDate() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("until@example.com", "Secret123");
        StandInServer.accounts().verify("until@example.com");
        StandInServer.accounts().grantPremium("until@example.com", 30 * 86400, "manual");
        openAccount();
        logIn("until@example.com", "Secret123");

        // The expected text is built from the end time stored in the session, so the assertion
        // does not depend on today's date.
        long end = UserSessionStore.INSTANCE.currentUser().getPremiumEndTimeMillis();
        // The pattern gives the day number, the full month name and a four-digit year in the
        // default locale; the result fills the format string of the active-until resource.
        String date = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(new Date(end));
        assertEquals(activity.getString(com.caltarex.resources.R.string.profile_subscription_status_active_until, date),
                ((TextView) activity.findViewById(R.id.subtitleText)).getText().toString());
    }

    // Reset password asks first, mails the link and shows the sent dialog.
    @Test
    public void resetPasswordMailsTheLinkAndShowsTheSentDialog() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("reset@example.com", "Secret123");
        openAccount();
        logIn("reset@example.com", "Secret123");
        // Read after login, so records left in the server by other tests do not matter; only an
        // increase of exactly one is checked.
        int mails = StandInServer.records().count("password_reset");

        click(R.id.secondaryActionButton);
        confirm();
        // One confirm sends exactly one reset mail record.
        assertEquals(mails + 1, StandInServer.records().count("password_reset"));
        // The latest dialog is now the sent dialog that follows the confirmation.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(VpnTestDevice.findText(dialog, activity.getString(com.caltarex.resources.R.string.profile_reset_password_email_sent, "reset@example.com")));
    }

    // An expired session found by the refresh on onStart leads to login; logging in returns to
    // the profile.
    @Test
    public void expiredSessionGoesToLoginAndBackToTheProfile() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("old@example.com", "Secret123");
        openAccount();
        logIn("old@example.com", "Secret123");
        // The sessions expire only after the login succeeded, so the app still holds a session
        // that the server no longer accepts.
        StandInServer.accounts().expireSessions("old@example.com");

        // Stopping and starting again makes onStart run, and settling lets its refresh finish and
        // navigate.
        controller.pause().stop();
        controller.start().resume();
        VpnTestDevice.settle();
        assertEquals(com.caltarex.profile.auth.R.id.loginFragment, screen());
        assertNull(UserSessionStore.INSTANCE.currentUser());

        // The login screen is already open here, so the fields are filled directly instead of
        // through logIn, whose first click would target a button this screen may not have.
        type(com.caltarex.profile.auth.R.id.inputEmail, "old@example.com");
        type(com.caltarex.profile.auth.R.id.inputPassword, "Secret123");
        click(com.caltarex.profile.auth.R.id.loginWithEmailButton);
        assertEquals(R.id.profileSettingsFragment, screen());
        assertEquals("old@example.com", header());
    }
}
