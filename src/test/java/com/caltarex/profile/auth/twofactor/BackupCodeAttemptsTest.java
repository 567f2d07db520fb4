/*
 * Checks backup-code entry after a login paused at the second factor. An account with two-factor
 * on is created through StandInServer's Accounts, the enter-2FA graph is added to the navigation
 * graph at run time and opened with the email and password as arguments, and three wrong codes are
 * then typed. The assertions cover the attempts-left message after the first code, the cool-down
 * screen after the third, and an empty token list for the account.
 */
package com.caltarex.profile.auth.twofactor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;

import com.caltarex.standin.Accounts;
import com.caltarex.standin.StandInServer;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.FragmentNavigation;
import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class BackupCodeAttemptsTest {
    @After
    public void stopContainer() {
        // ServiceLocator.executorHolder is static, so it is cleared after each test.
        ServiceLocator.executorHolder = null;
    }

    // A login stopped at the second factor; the user picks "use backup code" and types wrong codes:
    // the first says how many attempts are left, the third locks entry behind the
    // cool-down screen, and no session was opened.
    @Test
    public void threeWrongBackupCodesLockEntry() throws Exception {
        VpnTestDevice.prepare();
        Accounts accounts = StandInServer.accounts();
        // The account and its two-factor setting must exist before the activity starts and the
        // flow reaches the server.
        accounts.create("backup@example.com", "Secret123!");
        accounts.enableTwoFactor("backup@example.com");
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        Fragment navHost = ((FragmentContainerView) activity.findViewById(com.caltarex.vpn.R.id.navigationController)).getFragment();
        NavController navController = FragmentNavigation.findNavController(navHost);
        // The enter-2FA graph is inflated from XML and added as a node; without it, the navigate
        // call below fails for an unknown destination.
        navController.getGraph().addNode(navController.B.getValue().inflate(com.caltarex.vpn.R.xml.nav_graph_enter_2fa_code));
        // The email and password arguments carry the credentials that the second factor completes.
        Bundle args = new Bundle();
        args.putString("email", "backup@example.com");
        args.putString("password", "Secret123!");
        navController.navigate(R.id.nav_graph_enter_2fa_code, args);
        VpnTestDevice.settle();
        activity.findViewById(R.id.useBackupCodeButton).performClick();
        VpnTestDevice.settle();
        assertEquals(R.id.enterBackupCodeFragment, navController.getCurrentDestination().id);
        // The main activity's destination listener moves the snackbars to the top here, above the keyboard.
        assertEquals(Gravity.TOP, ((FrameLayout.LayoutParams) activity.snackbarContainer.getLayoutParams()).gravity);

        // Runs three rounds with the codes WRONGCODE000, WRONGCODE001 and WRONGCODE002, settling
        // after typing and after confirming, so each answer is shown before the next code.
        for (int i = 0; i < 3; i++) {
            ((TextView) activity.findViewById(R.id.backupCodeInput)).setText("WRONGCODE00" + i);
            VpnTestDevice.settle();
            activity.findViewById(R.id.confirmButton).performClick();
            VpnTestDevice.settle();
            // Only the first wrong code is checked for messages: three attempts are allowed, so
            // one used leaves "2 attempts left".
            if (i == 0) {
                assertNotNull(VpnTestDevice.findText(activity.getWindow().getDecorView(), "Incorrect verification code"));
                assertNotNull(VpnTestDevice.findText(activity.getWindow().getDecorView(), "2 attempts left"));
            }
        }

        // After the third code, the cool-down screen is shown and the normal content is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.coolDownZeroScreen).getVisibility());
        assertEquals(View.GONE, activity.findViewById(com.caltarex.core.application.R.id.autoInsetsContent).getVisibility());
        assertNotNull(VpnTestDevice.findText(activity.getWindow().getDecorView(), "Too many attempts. Try again in 5 minutes."));
        // An empty token list shows that no wrong code opened a session.
        assertTrue(accounts.tokens("backup@example.com").isEmpty());
    }
}
