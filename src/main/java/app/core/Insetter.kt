package app.core

/**
 * Applies window insets to a view as padding (a) and margins (b). Each side holds the inset types
 * it takes; types in e (e.g. ones being animated) are left out. f is the last insets applied.
 */
class Insetter(@JvmField val a: SideApply, @JvmField val b: SideApply, @JvmField var e: Int) {
    @JvmField
    var f: WindowInsetsCompat? = null

    /** Inset types per side: left (a), top (b), right (c), bottom (d). */
    class SideApply(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int, @JvmField val d: Int) {
        /**
         * This clears the excluded bits on all four sides; types 3 with 2 excluded leaves 1.
         */
        fun a(excluded: Int): SideApply {
            val keep = excluded.inv()
            return SideApply(a and keep, b and keep, c and keep, d and keep)
        }
    }
}
