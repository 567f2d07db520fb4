package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launcher of the VPN connection code and fragment helpers.
 */
public final class CoroutineHelpers {
    /**
     * Only static helpers live here; nothing creates an instance.
     */
    private CoroutineHelpers() {
    }

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Each set bit in mask makes the factory ignore the matching argument and use its default
        // instead.
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    /** The coroutine scope of the lifecycle (lifecycleScope), e.g. of a fragment's view. */
    public static LifecycleScope lifecycleScope(LifecycleOwner owner) {
        // Every call asks LifecycleScope for the owner's scope again.
        return LifecycleScope.of(owner);
    }
}
