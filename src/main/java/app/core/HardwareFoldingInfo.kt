/*
 * Holds a folding feature's bounds, orientation and state, rejects invalid bounds at construction,
 * and works out whether the feature separates the window. equals, hashCode and toString all use
 * the same three properties, so two instances with equal values compare equal and hash alike.
 */
package app.core

/**
 * Folding feature described by its bounds, its type and its state.
 */
public class HardwareFoldingInfo(
    public val bounds: Bounds2,
    public val orientation: FoldingFeatureValue,
    public val state: FoldingFeatureValue,
) {
    init {
        // Only bounds whose width and height are both zero are rejected. A zero-width vertical
        // line, such as width 0 and height 800, passes.
        if (bounds.width == 0 && bounds.height == 0) {
            throw IllegalArgumentException("Bounds must be non zero")
        }
        // Passes when either left or top is 0. For example, left 0 with top 400 is accepted, while
        // left 10 with top 5 throws.
        if (!(bounds.left == 0 || bounds.top == 0)) {
            throw IllegalArgumentException(
                "Bounding rectangle must start at the top or left window edge for folding features",
            )
        }
    }

    /**
     * `true` for a hinge, or for a fold that is half opened.
     */
    public val isSeparating: Boolean
        get() {
            // A hinge separates in any state. A fold separates only when it is half opened, and
            // every other state gives false.
            return (
                (
                    orientation == FoldingFeatureValue.HINGE
                ) ||
                    (
                        orientation == FoldingFeatureValue.FOLD &&
                            state == FoldingFeatureValue.HALF_OPENED
                    )
            )
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class.
        if (HardwareFoldingInfo::class.java != other?.javaClass) {
            return false
        }

        other as HardwareFoldingInfo

        if (bounds != other.bounds) {
            return false
        }
        if (orientation != other.orientation) {
            return false
        }
        if (state != other.state) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + orientation.hashCode()
        result = 31 * result + state.hashCode()
        return result
    }

    override fun toString(): String {
        return HardwareFoldingInfo::class.java.simpleName +
            " { $bounds, " +
            "type=$orientation, " +
            "state=$state }"
    }
}
