/*
 * Holds the main VPN screen's views and finds them itself rather than taking them ready-made: the
 * constructor keeps the given root and runs findViewById on it once for each of seventeen ids.
 * bind only forwards to the constructor, so the lookups happen at bind time and the root's tree
 * must already hold the views by then.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.vpn.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of the main VPN screen (fragment_vpn), looked up once by VpnBindingFactory so the
 * fragment and its state renderers reach them without repeated findViewById calls.
 */
public final class FragmentVpnBinding {
    public final View root;
    public final ImageView animationView;
    public final ProgressButton connectButton;
    public final MaterialTextView connectingIndicator;
    public final MaterialTextView connectionStatusTextView;
    public final MaterialButton disconnectButton;
    public final AppCompatImageView ipIconView;
    public final LinearLayout ipInfoLayout;
    public final MaterialTextView ipTextView;
    public final MaterialButton locationButton;
    public final MaterialButton premiumButton;
    public final MaterialTextView serverBadgeView;
    public final LinearLayout serverButton;
    public final AppCompatImageView serverFlagView;
    public final MaterialTextView serverTitleTextView;
    public final LinearLayout statusLayout;
    public final View statusView;
    public final MaterialButton toolbarButton;

    /**
     * findViewById searches root and all its descendants and returns null for an id it cannot
     * find; no field is checked, so a missing view surfaces later as a null field rather than
     * here.
     */
    public FragmentVpnBinding(View root) {
        this.root = root;
        // Each assignment casts the found view to the field's type, so a view of an incompatible
        // class under that id throws ClassCastException at this line.
        animationView = root.findViewById(R.id.animationView);
        connectButton = root.findViewById(R.id.connectButton);
        connectingIndicator = root.findViewById(R.id.connectingIndicator);
        connectionStatusTextView = root.findViewById(R.id.connectionStatusTextView);
        disconnectButton = root.findViewById(R.id.disconnectButton);
        ipIconView = root.findViewById(R.id.ipIconView);
        ipInfoLayout = root.findViewById(R.id.ipInfoLayout);
        ipTextView = root.findViewById(R.id.ipTextView);
        locationButton = root.findViewById(R.id.locationButton);
        premiumButton = root.findViewById(R.id.premiumButton);
        serverBadgeView = root.findViewById(R.id.serverBadgeView);
        serverButton = root.findViewById(R.id.serverButton);
        serverFlagView = root.findViewById(R.id.serverFlagView);
        serverTitleTextView = root.findViewById(R.id.serverTitleTextView);
        statusLayout = root.findViewById(R.id.statusLayout);
        statusView = root.findViewById(R.id.statusView);
        toolbarButton = root.findViewById(R.id.toolbarButton);
    }

    /**
     * Same as calling the constructor directly.
     */
    public static FragmentVpnBinding bind(View view) {
        return new FragmentVpnBinding(view);
    }
}
