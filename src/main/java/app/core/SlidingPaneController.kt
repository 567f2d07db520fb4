package app.core

import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * Screen part that owns a sliding pane; binding is null while it has no view.
 */
class SlidingPaneController {
    @JvmField
    var binding: Binding? = null

    class Binding(@JvmField val slidingPaneLayout: SlidingPaneLayout)
}
