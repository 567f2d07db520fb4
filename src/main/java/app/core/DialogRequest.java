package app.core;

import kotlin.jvm.functions.Function0;

/**
 * The main screen's request to show the VPN privacy policy dialog, with what its OK button and
 * its Privacy and Terms links do.
 */
public final class DialogRequest {
    public final Function0 onAccept;
    public final Function0 onPrivacyClick;
    public final Function0 onTermsClick;

    /**
     * Stored as given; a null function is not rejected here.
     */
    public DialogRequest(Function0 onAccept, Function0 onPrivacyClick, Function0 onTermsClick) {
        this.onAccept = onAccept;
        this.onPrivacyClick = onPrivacyClick;
        this.onTermsClick = onTermsClick;
    }
}
