/*
 * Drives the account screens end to end under Robolectric. Each test opens VpnMainActivity signed
 * out, navigates to the sign-up graph, then clicks and types its way through the Welcome, sign-up,
 * login, Facebook or recovery screens. VpnTestDevice.settle runs the queued work after every
 * click. The assertions read three things: the nav controller's current destination, the
 * TextInputLayout error text (compared with the string resources), and the account and record
 * stores of StandInServer. Tests that need an existing account create it on StandInServer before
 * the activity is built.
 */
package com.caltarex.profile.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import app.core.FragmentNavigation;

import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import app.core.ProfilePreferences;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private VpnMainActivity activity;

    /**
     * ServiceLocator.executorHolder is static, so without this reset it would carry from one test
     * into the next in the same process.
     */
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // The Welcome screen, opened as the profile screen's sign-in button opens it.
    private void openWelcome() throws Exception {
        // The stored account outlives a test in this process: each test starts signed out.
        ProfilePreferences.INSTANCE.setProfileUserSerialized("");
        VpnTestDevice.prepare();
        // setup() takes the activity through create, start and resume, so its views and navigation
        // host exist when findViewById runs.
        activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // Navigates straight to the sign-up graph's id instead of clicking the profile button, so
        // every test begins on its start destination, Welcome.
        navController().navigate(R.id.nav_graph_profile_signup);
        VpnTestDevice.settle();
    }

    private NavController navController() {
        // Looks the controller up again on each call, so an assertion always sees the destination
        // current at that moment.
        return FragmentNavigation.findNavController(
                ((FragmentContainerView) activity.findViewById(com.caltarex.vpn.R.id.navigationController)).getFragment());
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // The click handler may start asynchronous work, such as a server call or a navigation;
        // settling here lets it finish before the next step or assertion.
        VpnTestDevice.settle();
    }

    /**
     * Sets the text without settling; the value is only read by the next click.
     */
    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private CharSequence error(int id) {
        // Returns null when the layout shows no error, so an equality assertion fails if no
        // message was set.
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private String text(int id) {
        return activity.getString(id);
    }

    // A new email and password make the account and sign in; the profile settings screen is next.
    @Test
    public void signUpCreatesTheAccountAndGoesToTheProfile() throws Exception {
        StandInServer.start();
        openWelcome();
        // What the last account synced: the new one starts clean (ProfileSettings.onProfileChanged).
        ProfilePreferences.INSTANCE.setLastSyncedPurchaseReceipt("receipt-of-another-account");
        click(R.id.signUpWithEmailButton);
        type(R.id.inputEmail, "new@example.com");
        // The email is checked at this step, before the password field is shown.
        click(R.id.continueButton);
        type(R.id.inputPassword, "Secret123");
        click(R.id.signUpButton);

        // Proves the server stored the account with this exact password, not just any account for
        // the email.
        assertTrue(StandInServer.accounts().passwordMatches("new@example.com", "Secret123"));
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, navController().getCurrentDestination().id);
        // The receipt written before sign-up must have been cleared by the new account's sign-in.
        assertEquals("", ProfilePreferences.INSTANCE.getLastSyncedPurchaseReceipt());
    }

    // An email that has an account already is refused at sign-up with the code's message.
    @Test
    public void takenEmailIsRefusedAtSignUp() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("taken@example.com", "Secret123");
        openWelcome();
        click(R.id.signUpWithEmailButton);
        type(R.id.inputEmail, "taken@example.com");
        click(R.id.continueButton);

        // Staying on the sign-up screen shows the continue step refused the email instead of
        // moving on.
        assertEquals(R.id.signUpFragment, navController().getCurrentDestination().id);
        assertEquals(text(com.caltarex.resources.R.string.profile_error_email_taken), error(R.id.inputLayoutEmail));
    }

    // Login: an empty email and a wrong password each show the code's error; the right one signs in.
    @Test
    public void loginShowsEmptyEmailAndWrongPasswordErrors() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("known@example.com", "Secret123");
        openWelcome();
        click(R.id.loginButton);
        // The password is filled and the email left empty, so the only error expected is the email
        // one.
        type(R.id.inputPassword, "Secret123");
        click(R.id.loginWithEmailButton);
        assertEquals(text(com.caltarex.resources.R.string.profile_error_email_invalid), error(R.id.inputLayoutEmail));

        type(R.id.inputEmail, "known@example.com");
        // A known email with the wrong password reaches the server check; the screen must stay on
        // login.
        type(R.id.inputPassword, "Wrong1234");
        click(R.id.loginWithEmailButton);
        assertEquals(R.id.loginFragment, navController().getCurrentDestination().id);
        assertEquals(text(com.caltarex.resources.R.string.error_message_incorrect_password_try_again), error(R.id.inputLayoutPassword));

        // Same account, now with the right password, so the earlier failure came only from the
        // password.
        type(R.id.inputPassword, "Secret123");
        click(R.id.loginWithEmailButton);
        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, navController().getCurrentDestination().id);
    }

    // Continue with Facebook on Login opens the stand-in's Facebook page; an email typed there
    // comes back in the page's redirect, which signs in to the profile.
    @Test
    public void facebookOnLoginSignsIn() throws Exception {
        openWelcome();
        click(R.id.loginButton);
        click(R.id.loginWithFacebookButton);
        // Finds the WebView as the first child of the layout that also holds the modal's progress
        // bar.
        WebView page = (WebView) ((ViewGroup) activity.findViewById(com.caltarex.modal.R.id.progressBar).getParent()).getChildAt(0);
        String dialog = shadowOf(page).getLastLoadedUrl();
        // The dialog URL is rewritten to its confirm path and the email added as a query
        // parameter; requesting it returns the redirect the page would follow.
        HttpURLConnection confirm = (HttpURLConnection) new URL(dialog.replace("/dialog/oauth?", "/dialog/oauth/confirm?") + "&email=fb@example.com").openConnection();
        // With redirects not followed, the Location header holds the redirect URL instead of the
        // final page.
        confirm.setInstanceFollowRedirects(false);
        // The redirect URL is handed to the page's own WebViewClient as a page start, as if the
        // WebView were navigating there; this is where the sign-in is expected to be picked up.
        shadowOf(page).getWebViewClient().onPageStarted(page, confirm.getHeaderField("Location"), null);
        VpnTestDevice.settle();

        assertEquals(com.caltarex.vpn.R.id.profileSettingsFragment, navController().getCurrentDestination().id);
    }

    // Password recovery mails the link and comes back to login with the sent dialog.
    @Test
    public void passwordRecoveryReturnsToLoginWithTheSentDialog() throws Exception {
        StandInServer.start();
        StandInServer.accounts().create("lost@example.com", "Secret123");
        openWelcome();
        click(R.id.loginButton);
        click(R.id.forgotPasswordButton);
        type(R.id.inputEmail, "lost@example.com");
        // The count is taken before the click, so the assertion checks for exactly one new reset
        // mail whatever earlier tests recorded.
        int mails = StandInServer.records().count("password_reset");
        click(R.id.recoverButton);

        assertEquals(mails + 1, StandInServer.records().count("password_reset"));
        assertEquals(R.id.loginFragment, navController().getCurrentDestination().id);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The expected text is the resource formatted with the email, so the dialog must name the
        // address the link went to.
        assertNotNull(VpnTestDevice.findText(dialog, activity.getString(com.caltarex.resources.R.string.profile_password_recovery_email_sent, "lost@example.com")));
    }
}
