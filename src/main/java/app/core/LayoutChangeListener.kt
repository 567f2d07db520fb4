/*
 * Handles layout changes for several view types, picked by value, with dispatcher cast to the type
 * that branch expects. Branches 0 and 2 remove themselves on their first call, so they run once;
 * the other branches run on every layout pass of the view.
 */
package app.core

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.GridLayoutManager
import com.caltarex.component.button.OutsideStrokeMaterialIconButton
import com.caltarex.component.keyphrase.KeyPhraseView
import com.google.android.material.navigation.NavigationBarItemView

class LayoutChangeListener(val dispatcher: Any?, val value: Int) : View.OnLayoutChangeListener {
    override fun onLayoutChange(view: View, i: Int, i1: Int, i2: Int, i3: Int, i4: Int, i5: Int, i6: Int, i7: Int) {
        when (this.value) {
            0 -> {
                // The listener is removed first, so the grid setup below runs only once, after the
                // view has a real width.
                view.removeOnLayoutChangeListener(this)
                val keyPhraseView = dispatcher as KeyPhraseView
                // The span count is the view's width in pixels, so a 1080-pixel-wide view gets
                // 1080 spans and spanSizeLookup can size items in pixels.
                val layoutManager = GridLayoutManager(keyPhraseView.context, keyPhraseView.width)
                layoutManager.spanSizeLookup = keyPhraseView.spanSizeLookup
                keyPhraseView.layoutManager = layoutManager
                keyPhraseView.post(PostedRunnable(keyPhraseView, 12))
                return
            }
            1 -> {
                val itemView = dispatcher as NavigationBarItemView
                // g9.c is called only when r is visible and J is not null; the parent is cast to
                // FrameLayout and passed only when g9.USE_COMPAT_PARENT is set.
                if (itemView.r.visibility == View.VISIBLE) {
                    val badge = itemView.J
                    if (badge != null) {
                        val anchor: View = itemView.r
                        g9.c(badge, anchor, if (g9.USE_COMPAT_PARENT) anchor.parent as FrameLayout? else null)
                    }
                }
                return
            }
            2 -> {
                view.removeOnLayoutChangeListener(this)
                val button = dispatcher as OutsideStrokeMaterialIconButton
                // Side length is the button width minus twice its top inset plus twice the stroke
                // width, truncated: width 48, inset 4 and stroke 1.5 give 48 - 8 + 3 = 43.
                val size = button.button.width - button.button.insetTop * 2 + (button.strokeWidth * 2).toInt()
                val strokeView = button.strokeView
                val layoutParams = strokeView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
                layoutParams.width = size
                layoutParams.height = size
                strokeView.layoutParams = layoutParams
                return
            }
            3 -> {
                val searchView = dispatcher as SearchView
                val dropDownAnchor = searchView.B
                // A width of 1 or less means the anchor has not been measured yet, so the
                // drop-down is left unchanged until a later layout.
                if (dropDownAnchor.width > 1) {
                    val resources = searchView.context.resources
                    val paddingLeft = searchView.v.paddingLeft
                    val rect = Rect()
                    val isRtl = searchView.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    var iconOffset = 0
                    if (searchView.Q) {
                        iconOffset = resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_icon_width) + resources.getDimensionPixelSize(R.dimen.abc_dropdownitem_text_padding_left)
                    }
                    val textView = searchView.t_2
                    textView.dropDownBackground.getPadding(rect)
                    // In RTL only the background padding is offset; in LTR, with paddingLeft 16,
                    // rect.left 8 and no icon, the offset is 16 - 8 = 8.
                    textView.dropDownHorizontalOffset = if (isRtl) -rect.left else paddingLeft - (rect.left + iconOffset)
                    // With anchor width 600, rect.left and rect.right 8 each, no icon and
                    // paddingLeft 16, the width is 600 + 8 + 8 - 16 = 600.
                    textView.dropDownWidth = dropDownAnchor.width + rect.left + rect.right + iconOffset - paddingLeft
                }
                return
            }
            else -> {
                // Runs on every layout and stores the view's on-screen x position in O and its
                // visible window frame in H.
                val popup = dispatcher as zi0
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                popup.O = location[0]
                view.getWindowVisibleDisplayFrame(popup.H)
                return
            }
        }
    }
}
