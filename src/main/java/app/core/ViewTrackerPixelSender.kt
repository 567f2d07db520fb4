/*
 * Calls ViewTrackerPixelView.sendPixel for its view each time it is invoked inside a coroutine
 * scope.
 */
package app.core

import com.caltarex.component.util.ViewTrackerPixelView
import kotlinx.coroutines.CoroutineScope

class ViewTrackerPixelSender(private val view: ViewTrackerPixelView) {
    suspend operator fun CoroutineScope.invoke() {
        ViewTrackerPixelView.sendPixel(view)
    }
}
