/*
 * Animator listener that, on each frame, blends startColor into endColor by the animated fraction
 * using the button's colorEvaluator and applies the result as the button's background tint.
 */
package app.core

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import com.caltarex.component.button.SwipeButton

class SwipeButtonColorAnimator(
    @JvmField val button: SwipeButton,
    @JvmField val startColor: Int,
    @JvmField val endColor: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val interpolatedColor = button.colorEvaluator.evaluate(
            animation.animatedFraction,
            startColor,
            endColor
        )
        button.backgroundTintList = ColorStateList.valueOf(interpolatedColor as Int)
    }

}
