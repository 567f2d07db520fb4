package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Sharing policy that starts the upstream when the first subscriber appears and then keeps it
 * running (kotlinx's Lazily), so nothing is loaded for a state nobody reads.
 */
public final class LazySharingStarted implements SharingStarted {
    // The code creates only kind 1.
    public final int kind;

    public LazySharingStarted(int kind) {
        this.kind = kind;
    }

    @Override
    public final Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Kind plays no part: every instance behaves as Lazily, which never stops the upstream
        // once started.
        return SharingStarted.Companion.getLazily().command(subscriptionCount);
    }

    @Override
    public final String toString() {
        // Prints the same as kotlinx's Lazily.
        return "SharingStarted.Lazily";
    }
}
