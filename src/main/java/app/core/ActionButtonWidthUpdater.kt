/*
 * Sets an ActionButton's primary view and root view to one layout width and, when its text fading
 * edge is on, schedules an ActionButtonTask; compute returns Unit.
 */
package app.core

import androidx.core.view.updateLayoutParams
import com.caltarex.component.button.ActionButton

class ActionButtonWidthUpdater(
    @JvmField val button: ActionButton,
    @JvmField val width: Int
) : Computation {

    override fun compute(): Any {
        with(button) {
            binding.primaryView.updateLayoutParams {
                this.width = this@ActionButtonWidthUpdater.width
            }

            val buttonBinding = binding
            buttonBinding.rootView.updateLayoutParams {
                this.width = this@ActionButtonWidthUpdater.width
                // The check runs inside the root view's update block, after the new width is
                // assigned.
                if (textFadingEdgeEnabled) {
                    ViewActions.schedule(button, ActionButtonTask(0, buttonBinding, button))
                }
            }
        }
        return Unit
    }

}
