/*
 * Drives a first launch of the main activity to the privacy dialog, follows that dialog's "Terms
 * of Use" link into the modal web page, feeds the page's WebViewClient a host-lookup error and
 * presses back. VpnTestDevice.prepare readies the device before the activity is built, and settle
 * runs the main looper and started services between steps so that dialogs, navigation and toasts
 * have appeared before they are read. mainFrameRequest builds the request that the error callback
 * takes.
 */
package com.caltarex.modal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class ModalWindowFragmentTest {
    @After
    public void stopContainer() {
        // ServiceLocator.executorHolder is static, so it is cleared after each test rather than
        // left for the next one.
        ServiceLocator.executorHolder = null;
    }

    // The terms link of the privacy dialog a new user sees opens the terms page in the modal,
    // under its title; a load error is told by its WebViewError; back closes the modal.
    @Test
    public void termsLinkOpensThePageInTheModal() throws Exception {
        // prepare comes before the activity is built: it starts StandInServer, marks Wi-Fi online,
        // grants the notification permission and binds the tunnel and state services.
        VpnTestDevice.prepare();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        // After settle, the privacy dialog is expected to be the most recently shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // findText matches only a shown view whose whole text is equal, blank line included; on
        // any difference it returns null and the getText call below throws NullPointerException.
        TextView message = (TextView) VpnTestDevice.findText(dialog.getWindow().getDecorView(),
                "We care about your privacy. Read our full privacy policy or its short summary to learn how the VPN handles your data.\n\nPrivacy Policy and Terms of Use");
        Spanned text = (Spanned) message.getText();
        // Only the span covering exactly "Terms of Use" is clicked; the other links in the message
        // are skipped. If no span matches, nothing is clicked and the assertions below fail.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("Terms of Use".contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
                link.onClick(message);
            }
        }
        VpnTestDevice.settle();

        View root = activity.getWindow().getDecorView();
        // The modal shows the page's title as text.
        assertNotNull(VpnTestDevice.findText(root, "Terms of Use"));
        // The WebView is taken as the first child of the progress bar's parent, so this relies on
        // the web view coming before the bar in that container.
        WebView page = (WebView) ((android.view.ViewGroup) activity.findViewById(R.id.progressBar).getParent()).getChildAt(0);
        // The shadow records the last URL handed to loadUrl, which must be the vpn_terms_url
        // resource string.
        assertEquals(activity.getString(com.caltarex.vpn.R.string.vpn_terms_url), shadowOf(page).getLastLoadedUrl());

        // A page that cannot load tells the user why.
        shadowOf(page).getWebViewClient().onReceivedError(page, mainFrameRequest(), new WebResourceError() {
            @Override
            public int getErrorCode() {
                // A host-lookup error code is expected to produce the "Server not found" toast
                // asserted below.
                return WebViewClient.ERROR_HOST_LOOKUP;
            }

            @Override
            public CharSequence getDescription() {
                return "net::ERR_NAME_NOT_RESOLVED";
            }
        });
        assertEquals("Server not found", ShadowToast.getTextOfLatestToast());

        // Back must close the modal rather than the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        VpnTestDevice.settle();
        // The progress bar is gone once the modal's views have left the hierarchy, and the connect
        // button shows that the main screen is back.
        assertNull(activity.findViewById(R.id.progressBar));
        assertNotNull(activity.findViewById(com.caltarex.vpn.R.id.connectButton));
    }

    /**
     * isForMainFrame returns true, so the error concerns the page itself rather than one of its
     * sub-resources; the remaining methods return plain fixed values.
     */
    private static WebResourceRequest mainFrameRequest() {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse("http://127.0.0.1:8770/web/terms");
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return false;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
