/*
 * Yields the view first and then, if it is a ViewGroup, every view from a ViewSequence built on
 * it.
 */
package app.core

import android.view.View
import android.view.ViewGroup

class ViewTreeTraverser(private val view: View) {
    suspend operator fun SequenceScope<View>.invoke() {
        yield(view)
        if (view is ViewGroup) {
            yieldAll(ViewSequence(ViewGroupIterator(view, 9)))
        }
    }
}
