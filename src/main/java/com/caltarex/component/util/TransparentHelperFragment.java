/*
 * Fragment that shows only an empty FrameLayout and removes itself: each time it resumes, it asks
 * its navigation controller to navigate up.
 */
package com.caltarex.component.util;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.core.CoreUtils;
import app.core.CoroutineLaunchersKt;

public final class TransparentHelperFragment extends Fragment {

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        CoreUtils.checkNotNullParameter(layoutInflater, "inflater");
        return new FrameLayout(requireContext());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs after super.onResume, so the fragment is fully resumed before navigation takes it
        // away.
        CoroutineLaunchersKt.findNavController(this).navigateUp();
    }
}
