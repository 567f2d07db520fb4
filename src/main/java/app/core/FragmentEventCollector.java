package app.core;

import androidx.fragment.app.Fragment;

/**
 * Shows a screen's messages (a string resource or a text) as they arrive: kind 2 the login
 * screen's, kind 3 the OAuth email screen's.
 */
public final class FragmentEventCollector implements ValueCallback {
    public final Fragment fragment;
    public final int kind;

    public FragmentEventCollector(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void accept(Object message) {
        // Nothing shows once the fragment is detached; an Integer is a string resource, anything
        // else is shown as text.
        FragmentFunctionReference.showMessage(this.fragment, message);
    }
}
