/*
 * Holds a fixed copy of a Rect's four edges as plain Ints, and compares and hashes by those edges.
 * The constructor reads the edges once, so later changes to the source Rect do not reach this
 * object, and toRect builds a new Rect.
 */
package app.core

import android.graphics.Rect

public class Bounds2(rect: Rect) {
    public val left: Int
    public val top: Int
    public val right: Int
    public val bottom: Int

    /**
     * Height is computed on each read rather than stored, and nothing orders the edges, so top 10
     * and bottom 4 give -6.
     */
    public val height: Int
        get() = this.bottom - this.top

    public val width: Int
        get() = this.right - this.left

    init {
        this.left = rect.left
        this.top = rect.top
        this.right = rect.right
        this.bottom = rect.bottom
    }

    public fun toRect(): Rect {
        return Rect(this.left, this.top, this.right, this.bottom)
    }

    /**
     * Equal only when the other object has exactly this runtime class and all four edges match.
     * The first edge that differs decides false.
     */
    public override operator fun equals(other: Any?): Boolean {
        var flag: Boolean = true
        if (this === other) {
            return true
        } else if (other != null && this.javaClass == other.javaClass) {
            val bounds: Bounds2 = other as Bounds2
            if (this.left != bounds.left) {
                flag = false
            } else if (this.top != bounds.top) {
                flag = false
            } else if (this.right != bounds.right) {
                flag = false
            } else if (this.bottom != bounds.bottom) {
                flag = false
            }

            return flag
        } else {
            return false
        }
    }

    public override fun hashCode(): Int {
        // Combines the edges in the same order equals checks them. For example, [1,2,3,4] gives
        // ((1*31+2)*31+3)*31+4 = 31810, and Int overflow wraps silently.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom
    }

    /**
     * Produces, for example, "Bounds2 { [1,2,3,4] }".
     */
    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder(Bounds2::class.java.simpleName)
        builder.append(" { [")
        builder.append(this.left)
        builder.append(',')
        builder.append(this.top)
        builder.append(',')
        builder.append(this.right)
        builder.append(',')
        builder.append(this.bottom)
        builder.append("] }")
        return builder.toString()
    }
}
