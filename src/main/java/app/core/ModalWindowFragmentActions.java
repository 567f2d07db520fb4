package app.core;

import com.caltarex.modal.ModalWindowFragment;

/**
 * Events of the web-page modal (see ScreenActions): back goes back in the page's own history
 * while it has one.
 */
public final class ModalWindowFragmentActions {
    private ModalWindowFragmentActions() {
    }

    /**
     * True means the page used the back press; false leaves it to the normal back handling.
     */
    public static boolean onBackPressed(Object owner, int kind, Object argument) {
        WebViewController controller = ((ModalWindowFragment) owner).webViewController;
        if (controller != null && controller.canGoBack()) {
            controller.goBack();
            return true;
        }
        return false;
    }
}
