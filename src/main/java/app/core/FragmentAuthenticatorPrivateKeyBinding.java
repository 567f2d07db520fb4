package app.core;

import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Views of the private-key step of enabling two-factor, looked up once by AuthenticatorPrivateKeyBindingFactory so the screen reaches them without
 * repeated findViewById calls.
 */
public final class FragmentAuthenticatorPrivateKeyBinding {
    public final TabLayout tabsLayout;
    /**
     * The text view that shows the key, not the key itself.
     */
    public final TextView privateKey;
    public final ImageView qrCode;
    public final MaterialButton exportKeyButton;
    public final MaterialButton doneButton;

    /**
     * exportKeyButton and doneButton share a type, so swapped arguments still compile; keep this
     * order.
     */
    public FragmentAuthenticatorPrivateKeyBinding(TabLayout tabsLayout, TextView privateKey, ImageView qrCode, MaterialButton exportKeyButton, MaterialButton doneButton) {
        this.tabsLayout = tabsLayout;
        this.privateKey = privateKey;
        this.qrCode = qrCode;
        this.exportKeyButton = exportKeyButton;
        this.doneButton = doneButton;
    }
}
