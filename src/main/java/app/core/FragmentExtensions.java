package app.core;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

/**
 * Scope and keyboard helpers of the two-factor screens.
 */
public final class FragmentExtensions {
    private FragmentExtensions() {
    }

    /** The scope of the fragment's current view: what runs in it stops when the view goes. */
    public static LifecycleScope getViewLifecycleScope(Fragment fragment) {
        // getViewLifecycleOwner throws before onCreateView and after onDestroyView, so call this
        // only while the view exists.
        return LifecycleScope.of(fragment.getViewLifecycleOwner());
    }

    /** Focuses the field and shows the keyboard for it, once the field can take focus. */
    public static void showKeyboard(Fragment fragment, EditText editText) {
        UiExtensions.showKeyboard(editText);
    }
}
