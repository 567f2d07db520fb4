/*
 * Exposes a Material Chip to accessibility services as two virtual views: id 0 for the chip body
 * and id 1 for its close icon. Hit testing, the list of visible ids, node population, click
 * handling and keyboard focus all branch on these two ids, reading and writing the chip's own
 * fields.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

public final class ChipAccessibilityHelper extends VirtualViewAccessibilityHelper {
    public final Chip chip;

    public ChipAccessibilityHelper(Chip chip, Chip viewedChip) {
        super(viewedChip);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Chip chip = this.chip;
        // Reports id 1 only when chip.d() is true and the point lies inside Chip.a(chip); every
        // other point, including one outside the chip, maps to 0.
        if (chip.d() && Chip.a(chip).contains(x, y)) {
            return 1;
        }
        return 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViewIds) {

        // Id 0 is always listed. Id 1 follows only if chip.d() holds, chip.i is non-null with
        // closeIconVisible set, and chip.l holds a listener.
        virtualViewIds.add(Integer.valueOf(0));
        Chip chip = this.chip;
        if (chip.d()) {
            ChipVisuals visuals = chip.i;
            if (visuals != null && visuals.closeIconVisible && chip.l != null) {
                virtualViewIds.add(1);
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action, Bundle arguments) {
        Chip chip = this.chip;
        // Only action 16, AccessibilityNodeInfo.ACTION_CLICK, is handled; any other action returns
        // false.
        if (action != 16) {
            return false;
        }
        if (virtualViewId == 0) {
            return chip.performClick();
        }
        // For id 1 the result is true only when the listener in chip.l was called. The click sound
        // plays even without a listener.
        boolean handled = false;
        if (virtualViewId == 1) {
            chip.playSoundEffect(0);
            View.OnClickListener onClickListener = chip.l;
            if (onClickListener != null) {
                onClickListener.onClick(chip);
                handled = true;
            }
            if (chip.x) {
                // Event type 1 is AccessibilityEvent.TYPE_VIEW_CLICKED, reported for virtual view
                // 1.
                chip.w.sendEventForVirtualView(1, 1);
            }
        }
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(NodeInfoWrapper node) {
        Chip chip = this.chip;
        boolean checkable = chip.e();
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        accessibilityNodeInfo.setCheckable(checkable);
        accessibilityNodeInfo.setClickable(chip.isClickable());
        node.setClassName(chip.getAccessibilityClassName());
        accessibilityNodeInfo.setText(chip.getText());
    }

    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, NodeInfoWrapper node) {
        AccessibilityNodeInfo accessibilityNodeInfo = node.info;
        CharSequence fallbackText = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            CharSequence closeIconContentDescription = chip.getCloseIconContentDescription();
            if (closeIconContentDescription != null) {
                node.setContentDescription(closeIconContentDescription);
            } else {
                CharSequence text = chip.getText();
                Context context = chip.getContext();
                Object[] formatArgs = new Object[1];
                // Null or empty chip text is replaced by an empty string, so the format argument
                // is never null.
                if (!TextUtils.isEmpty(text)) {
                    fallbackText = text;
                }
                formatArgs[0] = fallbackText;
                node.setContentDescription(context.getString(R.string.mtrl_chip_close_icon_content_description, formatArgs).trim());
            }
            accessibilityNodeInfo.setBoundsInParent(Chip.b(chip));
            node.addAction(NodeAction.CLICK);
            accessibilityNodeInfo.setEnabled(chip.isEnabled());
            return;
        }
        // Any id other than 1 gets an empty description and the bounds held in Chip.B.
        node.setContentDescription("");
        accessibilityNodeInfo.setBoundsInParent(Chip.B);
    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean hasFocus) {
        if (virtualViewId != 1) {
            return;
        }
        Chip chip = this.chip;
        // Refreshing makes the chip recompute its drawable state after chip.r changes.
        chip.r = hasFocus;
        chip.refreshDrawableState();
    }
}
