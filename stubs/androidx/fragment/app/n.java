// Stand-in for the fragment library's Fragment as the app's code names it under its renamed
// form androidx.fragment.app.n: what that code asks of a fragment. Every Fragment is one.
package androidx.fragment.app;

import app.core.LifecycleHost;

public interface n {
    FragmentActivity getActivity();

    LifecycleHost getViewLifecycleOwner();
}
