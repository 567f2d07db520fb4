package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingCommand;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Sharing policy that starts the upstream at once and never stops it (kotlinx's Eagerly), so a
 * shared state is filled before anyone collects it.
 */
public final class SharedDispatcher implements SharingStarted {
    // The code creates only kind 1.
    public final int kind;

    public SharedDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final Flow<SharingCommand> command(StateFlow<Integer> subscriptionCount) {
        // Forwards to Eagerly rather than copying it. subscriptionCount is therefore ignored, and
        // the upstream is never stopped.
        return SharingStarted.Companion.getEagerly().command(subscriptionCount);
    }

    @Override
    public final String toString() {
        // Matches Eagerly's own text, so logs read the same.
        return "SharingStarted.Eagerly";
    }
}
