/*
 * A FrameLayout that inflates its own layout as its only child and hands clicks on that child to a
 * listener kept in clickListener. Calls to setOnClickListener never reach the FrameLayout; the
 * listener is called from the child's doOnClick with this view as the source. Two styled
 * attributes are read once, at construction, and set the image width and the single-line text
 * mode. The enabled state is copied to buttonLayout.
 */
package com.caltarex.component.button

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.text.LineBreaker
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import com.caltarex.component.R
import app.core.ActionButtonBinding
import app.core.ActionButtonLayoutChangeListener
import app.core.ActionButtonState
import app.core.ActionButtonTouchListener
import app.core.doOnClick
import app.core.setupCustomView

@SuppressLint("ClickableViewAccessibility")
class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var clickListener: OnClickListener? = null

    internal val binding: ActionButtonBinding

    internal var textFadingEdgeEnabled = false

    init {
        // The root is inflated without being attached, then added here, so it ends up as the only
        // child of this FrameLayout.
        binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, false).also {
            addView(it.root)
        }
        setupCustomView()
        binding.root.doOnClick {
            clickListener?.onClick(this)
        }
        binding.root.setOnTouchListener(ActionButtonTouchListener(this, 0))
        // A view built in code has no attrs, so textFadingEdgeEnabled stays false and the image
        // keeps its inflated width.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ActionButton)
            val expandIcon = typedArray.getBoolean(R.styleable.ActionButton_actionButtonExpandImageWidth, false)
            textFadingEdgeEnabled = typedArray.getBoolean(R.styleable.ActionButton_actionButtonTextFadingEdgeEnabled, false)

            if (expandIcon) {
                binding.imageButton.updateLayoutParams {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                addOnLayoutChangeListener(ActionButtonLayoutChangeListener(this, 0))
            }

            if (textFadingEdgeEnabled) {
                // The text is set to one line with no ellipsis, so long text runs past the edge
                // instead of ending in "…".
                binding.buttonText.apply {
                    setBreakStrategy(LineBreaker.BREAK_STRATEGY_SIMPLE)
                    setEllipsize(null)
                    setSingleLine(true)
                }
            }
            // Recycled only after both values are read; the typed array must not be used after
            // this.
            typedArray.recycle()

        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // FrameLayout does not pass the enabled state to its children, so the inner layout is
        // updated by hand.
        binding.buttonLayout.isEnabled = isEnabled
    }

    override fun setOnClickListener(newClickListener: OnClickListener?) {
        this.clickListener = newClickListener
    }

    val buttonLayout: LinearLayout
        get() = binding.buttonLayout

    val buttonTextView: TextView
        get() = binding.buttonText

    fun setState(state: ActionButtonState) {
        throw NullPointerException()
    }

    companion object {
        val DEFAULT_FLAGS: Int = 0x0
    }
}
