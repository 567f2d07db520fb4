package app.core;

import java.util.List;

/**
 * The layout of an activity's window (WindowLayoutInfo): its display features, such as folds and
 * hinges. Two infos with the same features are equal, so an unchanged layout is not reported
 * again.
 */
public final class LayoutInfo {
    public final List<Object> displayFeatures;

    public LayoutInfo(List<Object> displayFeatures) {
        // Null is refused at once with a NullPointerException naming displayFeatures.
        Intrinsics.checkNotNullParameter(displayFeatures, "displayFeatures");
        this.displayFeatures = displayFeatures;
    }

    @Override
    public boolean equals(Object other) {
        // Equality follows the list's equals: the same features in the same order.
        return this == other || (other instanceof LayoutInfo && this.displayFeatures.equals(((LayoutInfo) other).displayFeatures));
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal infos give equal hashes.
        return this.displayFeatures.hashCode();
    }

    @Override
    public String toString() {
        return "LayoutInfo{ DisplayFeatures[" + this.displayFeatures + "] }";
    }
}
