package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.ExceptionsKt;

/**
 * Small helpers the code calls under short names: index ranges, suppressed close failures and
 * the navigation controller of a fragment.
 */
public final class MiscHelpers {
    private MiscHelpers() {
    }

    // from until to (exclusive), e.g. the indices of a buffer or of a tab strip's children.
    public static InclusiveIntRange u0(int from, int to) {
        // A to at Integer.MIN_VALUE leaves nothing below it, so the range is empty.
        return to <= Integer.MIN_VALUE ? new InclusiveIntRange(0, -1) : new InclusiveIntRange(from, to - 1);
    }

    // Keeps a failure of close() with the failure that made the block end, as use {} does.
    public static void F(Throwable primary, Throwable closeFailure) {
        // Throwable refuses to suppress itself, so the same exception is not added.
        if (primary != closeFailure) {
            ExceptionsKt.addSuppressed(primary, closeFailure);
        }
    }

    public static NavController a0(Fragment fragment) {
        // Throws IllegalStateException when the fragment has no NavController above it.
        return NavHostFragment.findNavController(fragment);
    }
}
