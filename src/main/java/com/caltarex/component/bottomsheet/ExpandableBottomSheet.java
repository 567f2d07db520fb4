package com.caltarex.component.bottomsheet;

import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A bottom sheet that spans the screen on phones and keeps a readable width on tablets; the
 * layout listener calls updateLayout when the device class changes (rotation, resizing).
 */
public abstract class ExpandableBottomSheet extends BaseBottomSheet {
    // The widest a sheet gets on a tablet.
    private static final int TABLET_MAX_WIDTH_DP = 600;

    public ExpandableBottomSheet() {
    }

    public ExpandableBottomSheet(int contentLayoutId) {
        super(contentLayoutId);
    }

    public void updateLayout() {
        // Before onCreateView or after onDestroyView there is no sheet frame to size.
        if (getView() == null) {
            return;
        }
        FrameLayout sheet = getBottomSheetView();
        Configuration configuration = getResources().getConfiguration();
        // 600 dp is both the tablet threshold and the width cap; smallestScreenWidthDp is the same
        // in either orientation, so rotating alone does not change the class.
        boolean tablet = configuration.smallestScreenWidthDp >= TABLET_MAX_WIDTH_DP;
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        int width = tablet
                ? Math.round(TABLET_MAX_WIDTH_DP * getResources().getDisplayMetrics().density)
                : ViewGroup.LayoutParams.MATCH_PARENT;
        // Set only on change, since setLayoutParams requests another layout pass.
        if (params != null && params.width != width) {
            params.width = width;
            sheet.setLayoutParams(params);
        }
    }
}
