/*
 * Drives the main screen into an engine error by making the VPN consent request return an intent.
 * It then finds the Retry button of the dialog that is showing and clears the consent request
 * before retrying. The status label has to stay "Not protected" while the dialog is up and read
 * "Protected" after the retry.
 */
package com.caltarex.vpn.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.caltarex.vpn.R;
import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVpnService;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class VpnFragmentErrorTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    // An engine failure (here the VPN permission is refused) shows the error dialog; Retry
    // connects again once the permission is there.
    @Test
    public void engineErrorShowsTheDialogAndRetryReconnects() throws Exception {
        VpnMainActivity activity = VpnFragmentTest.start(true);
        // VpnService.prepare returning a non-null intent means the system would still have to ask
        // the user for consent; the connect treats that as a refused permission.
        ShadowVpnService.setPrepareResult(new Intent());
        activity.findViewById(R.id.connectButton).performClick();
        VpnTestDevice.settle();

        View retry = null;
        // Several dialogs may have been shown in the test. Only one that is still showing and
        // holds a Retry text counts, and the last such match wins.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View found = dialog.isShowing() ? VpnTestDevice.findText(dialog.getWindow().getDecorView(), "Retry") : null;
            retry = found != null ? found : retry;
        }
        assertNotNull(retry);
        assertEquals("Not protected", VpnFragmentTest.status(activity));

        // A null prepare result means consent is already given, so the retried connect can go
        // through.
        ShadowVpnService.setPrepareResult(null);
        retry.performClick();
        VpnTestDevice.settle();
        assertEquals("Protected", VpnFragmentTest.status(activity));
    }
}
