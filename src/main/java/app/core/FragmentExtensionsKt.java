/*
 * Static helpers for fragments: a coroutine scope bound to the fragment's view lifecycle, a
 * delayed focus request on a text field, and a long toast. The focus delay is a LazyValue built
 * from a ConstantSupplier and read on each request; debounceDelay is the same object under a
 * second name.
 */
package app.core;

import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.textfield.TextInputEditText;

public abstract class FragmentExtensionsKt {
    public static final LazyValue focusDelay;

    static {
        ConstantSupplier supplier = new ConstantSupplier(12);
        focusDelay = new LazyValue(supplier);
    }

    /**
     * Uses the view lifecycle owner, not the fragment itself, so the scope follows the fragment's
     * view.
     */
    public static final LifecycleScope getViewScope(androidx.fragment.app.n fragment) {
        LifecycleHost viewLifecycleOwner = fragment.getViewLifecycleOwner();
        return CoroutineHelpers.lifecycleScope(viewLifecycleOwner);
    }

    /** The coroutine scope of the fragment's lifecycle (lifecycleScope). */
    public static final LifecycleScope lifecycleScope(LifecycleOwner fragment) {
        return CoroutineHelpers.lifecycleScope(fragment);
    }

    public static void requestFocusDelayed(FragmentHost fragment, TextInputEditText text) {
        // The lazy value is read as a Number and narrowed to long on every call.
        long longValue = ((Number) focusDelay.getValue()).longValue();
        // FocusJob gets the fragment, the field and the delay, and is launched on the fragment's
        // view scope.
        CoroutineHelpers.launch(getViewScope(fragment), null, null, new FocusJob(fragment, text, longValue, null), 3);
    }

    /**
     * Does nothing when the fragment has no activity. Duration 1 is Toast.LENGTH_LONG, and any
     * exception from the toast is printed and swallowed.
     */
    public static void showToast(androidx.fragment.app.n fragment, int messageRes) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            try {
                Toast.makeText(activity, messageRes, 1).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // The same lazily read delay under the name the code-entry screens use.
    public static final LazyValue debounceDelay = focusDelay;
}
