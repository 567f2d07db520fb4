package app.core;

import com.google.android.material.textview.MaterialTextView;

/**
 * Views of view_segmented_private_code: the text view that shows the code in groups.
 */
public final class SegmentedCodeBinding implements LayoutBinding {
    public final MaterialTextView codeTextView;

    /**
     * Only the code text view is held; this binding keeps no root view.
     */
    public SegmentedCodeBinding(MaterialTextView codeTextView) {
        this.codeTextView = codeTextView;
    }
}
