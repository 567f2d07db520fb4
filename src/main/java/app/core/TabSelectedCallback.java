package app.core;

import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * Tab listener of the private-key screen: a newly selected tab switches between the key as text
 * and as a QR code.
 */
public final class TabSelectedCallback implements TabLayout.OnTabSelectedListener {
    public final AuthenticatorPrivateKeyFragment fragment;
    public final int kind;

    public TabSelectedCallback(AuthenticatorPrivateKeyFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Only a change of tab updates the content. Reselecting or leaving a tab does nothing.
        this.fragment.updateTabContent(tab);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
