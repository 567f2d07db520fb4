package app.core

/**
 * A view's padding (a) and margins (b) from before any window insets were applied to it.
 */
class InitialViewSpacing(@JvmField val a: Sides, @JvmField val b: Sides) {
    class Sides(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int)

    /**
     * Each group prints its sides in a, b, c, d order.
     */
    override fun toString(): String = "ViewState(paddings=${a.a},${a.b},${a.c},${a.d}, margins=${b.a},${b.b},${b.c},${b.d})"
}
