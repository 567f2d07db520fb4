/*
 * Draws a horizontal divider strip below each RecyclerView item. getItemOffsets reserves
 * divider_height pixels under every child. drawDividers paints a background bar across that gap,
 * then an inset divider line on top of it, both faded by the child's alpha. The 64dp inset goes on
 * the start side, which is the left in LTR layouts and the right in RTL layouts. The draw mode is
 * fixed to after-view, so drawing happens in onDrawOver, over the child content.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.caltarex.component.R
import com.caltarex.component.recyclerview.decoration.DividerDecoration.DrawMode

class DividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint().apply {
        color = context.resolveColor(R.attr.fillColorSenary)
    }

    private val backgroundPaint = Paint().apply {
        color = context.resolveColor(R.attr.layerColorFloor1)
    }

    private val dividerInsets = DividerInsets(
        height = context.resources.getDimensionPixelSize(R.dimen.divider_height),
        start = 64.dp.takeIf { !context.isLayoutRtl } ?: 0,
        end = 64.dp.takeIf { context.isLayoutRtl } ?: 0,
    )

    /**
     * Because this is true, the last visible child also gets a divider, matching the gap that
     * getItemOffsets reserves under every child.
     */
    private val includeLast = true

    private val drawMode = DrawMode.AFTER_VIEW

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, dividerInsets.height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawMode == DrawMode.BEFORE_VIEW) {
            drawDividers(canvas, parent)
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawMode == DrawMode.AFTER_VIEW) {
            drawDividers(canvas, parent)
        }
    }

    private fun drawDividers(canvas: Canvas, parent: RecyclerView) {
        // Example: with 5 attached children, indices 0 to 4 are drawn; with includeLast false,
        // only 0 to 3 would be.
        val lastIndex = if (includeLast) parent.childCount else parent.childCount - 1

        val insetsStart = parent.paddingLeft + dividerInsets.start
        val insetsEnd = dividerInsets.end

        for (i in 0 until lastIndex) {
            val child = parent.getChildAt(i)

            val params = child.layoutParams as RecyclerView.LayoutParams

            val left = insetsStart.toFloat()
            val right = (parent.width - parent.paddingRight - insetsEnd).toFloat()
            // Adding translationY keeps the divider attached to its child while the child animates
            // vertically.
            val top = (child.bottom + params.bottomMargin + child.translationY.toInt()).toFloat()
            val bottom = top + dividerInsets.height

            // A child alpha of 0.5 gives a paint alpha of 127, so the divider fades along with the
            // item.
            val alpha = (255 * child.alpha).toInt()

            val backgroundLeft = parent.paddingLeft.toFloat()
            val backgroundTop = top
            val backgroundRight = (parent.right - parent.paddingRight).toFloat()
            val backgroundBottom = bottom

            // The background is drawn first and spans padding to padding with no insets, so the
            // inset divider shows over it.
            backgroundPaint.alpha = alpha
            canvas.drawRect(backgroundLeft, backgroundTop, backgroundRight, backgroundBottom, backgroundPaint)

            dividerPaint.alpha = alpha
            canvas.drawRect(left, top, right, bottom, dividerPaint)
        }
    }
}
