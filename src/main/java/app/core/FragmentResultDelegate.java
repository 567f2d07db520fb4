/*
 * Result launcher that forwards each launch to a launcher set later in a shared AtomicReference.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentResultDelegate extends ResultLauncher {
    public final AtomicReference launcherRef;

    public FragmentResultDelegate(AtomicReference atomicReference) {
        this.launcherRef = atomicReference;
    }

    @Override
    public final void launch(Object input) {
        // The reference is empty until the real launcher is registered. Launching before then
        // fails fast instead of losing the input.
        ResultLauncher launcher = (ResultLauncher) this.launcherRef.get();
        if (launcher == null) {
            throw new IllegalStateException("Operation cannot be started before fragment is in created state");
        }
        launcher.launch(input);
    }
}
