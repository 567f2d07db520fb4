package app.core;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * A dialog button of a profile screen; kind 3 is "Manage devices" of the device-limit dialog,
 * which opens the device management page in the browser.
 */
public final class FragmentClickAction implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentClickAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Other kinds, and a detached fragment, do nothing; getString needs the fragment attached.
        if (this.kind == 3 && this.fragment.getContext() != null) {
            String url = this.fragment.getString(com.caltarex.profile.auth.R.string.profile_manage_devices_url);
            // The URL is a resource, so it can vary with locale or build.
            this.fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
