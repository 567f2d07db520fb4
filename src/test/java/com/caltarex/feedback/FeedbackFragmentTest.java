/*
 * Tests the feedback form inside VpnMainActivity under Robolectric. openFeedback reaches the form
 * through the premium button and then the feedback item, type fills its three fields, and errorOf
 * reads a TextInputLayout's error text. One test checks the disabled send button and the per-field
 * errors, and that no activity is started. The other waits for the mail intent and checks its
 * mailto address, subject and decoded body.
 */
package com.caltarex.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.caltarex.vpn.VpnMainActivity;
import com.caltarex.vpn.VpnTestDevice;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class FeedbackFragmentTest {
    @After
    public void stopContainer() {
        ServiceLocator.executorHolder = null;
    }

    /**
     * Each click is followed by settle, so the navigation it starts has finished before the next
     * view is looked up by id.
     */
    private static VpnMainActivity openFeedback() throws Exception {
        VpnTestDevice.prepare();
        VpnMainActivity activity = Robolectric.buildActivity(VpnMainActivity.class).setup().get();
        VpnTestDevice.settle();
        activity.findViewById(com.caltarex.vpn.R.id.premiumButton).performClick();
        VpnTestDevice.settle();
        activity.findViewById(com.caltarex.vpn.R.id.feedbackItem).performClick();
        VpnTestDevice.settle();
        return activity;
    }

    /**
     * setText replaces each field's text, so every call sets all three fields afresh; an empty
     * string leaves that field empty.
     */
    private static void type(VpnMainActivity activity, String subject, String email, String message) {
        ((TextView) activity.findViewById(R.id.inputSubject)).setText(subject);
        ((TextView) activity.findViewById(R.id.inputEmail)).setText(email);
        ((TextView) activity.findViewById(R.id.inputFeedback)).setText(message);
    }

    private static CharSequence errorOf(VpnMainActivity activity, int layout) {
        return ((TextInputLayout) activity.findViewById(layout)).getError();
    }

    // Send stays off while a field is empty; a subject over 100 characters and then a malformed
    // email are each shown on their field, and nothing is sent.
    @Test
    public void invalidFormShowsTheErrorAndSendsNothing() throws Exception {
        VpnMainActivity activity = openFeedback();
        // Only the message is empty here, which is enough to keep the send button disabled.
        type(activity, "Slow servers", "me@example.com", "");
        assertFalse(activity.findViewById(R.id.sendFeedbackButton).isEnabled());

        // 101 characters is one more than the 100 the subject error allows.
        type(activity, "x".repeat(101), "me@example.com", "It disconnects");
        activity.findViewById(R.id.sendFeedbackButton).performClick();
        assertEquals("The subject must be at most 100 characters", String.valueOf(errorOf(activity, R.id.inputLayoutSubject)));

        type(activity, "Slow servers", "me@example", "It disconnects");
        activity.findViewById(R.id.sendFeedbackButton).performClick();
        VpnTestDevice.settle();
        // With the subject back under the limit, its error is expected to be cleared, leaving only
        // the email error.
        assertNull(errorOf(activity, R.id.inputLayoutSubject));
        assertEquals("Enter a valid email address", String.valueOf(errorOf(activity, R.id.inputLayoutEmail)));
        // No started activity means no mail app was opened, so nothing was sent.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // A valid form goes to the e-mail app as a mailto: message with the typed text and the
    // diagnostics for support.
    @Test
    public void validFormOpensTheMailWithDiagnostics() throws Exception {
        VpnMainActivity activity = openFeedback();
        type(activity, "Slow servers", "me@example.com", "It disconnects");
        activity.findViewById(R.id.sendFeedbackButton).performClick();
        // The mail is built in a coroutine, which takes longer on a loaded machine.
        Intent mail = null;
        // Polls at most ten times; if no intent arrives, mail stays null and the assertions below
        // fail.
        for (int i = 0; i < 10 && mail == null; i++) {
            VpnTestDevice.settle();
            mail = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        Uri uri = mail.getData();
        assertEquals("mailto", uri.getScheme());
        assertTrue(uri.getSchemeSpecificPart().startsWith("support@feedback.example?subject=Slow servers&body="));
        // Takes the still-encoded text after "&body=" (6 characters, hence the +6) and decodes it,
        // so the escaped newlines become real ones for the checks below.
        String body = Uri.decode(uri.getEncodedSchemeSpecificPart().substring(uri.getEncodedSchemeSpecificPart().indexOf("&body=") + 6));
        assertTrue(body, body.startsWith("reply to: me@example.com\n\nIt disconnects\n\n---"));
        // Both lines are matched whole, with their surrounding newlines, so a longer version or
        // another premium value would not pass.
        assertTrue(body, body.contains("\nversion: 2.5.2(226052)\n") && body.contains("\npremium: no\n"));
    }
}
