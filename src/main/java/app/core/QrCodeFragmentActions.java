package app.core;

import com.caltarex.qr.QrCodeFragment;

/**
 * Events of the QR scanner screen (see ScreenActions): a tap on the mask (kind 14) focuses the
 * camera again, for a code the periodic autofocus has not caught.
 */
public final class QrCodeFragmentActions {
    private QrCodeFragmentActions() {
    }

    public static boolean onClick(Object owner, int kind, Object view) {
        // Any other kind returns false, telling the caller the event was not handled here.
        if (kind != 14) {
            return false;
        }
        ((QrCodeFragment) owner).getBinding().barCodeView.startAutoFocus();
        return true;
    }
}
