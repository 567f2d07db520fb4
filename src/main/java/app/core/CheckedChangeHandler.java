package app.core;

import android.content.Context;
import android.widget.CompoundButton;

import com.caltarex.component.view.CheckboxBlockWithIcon;

/**
 * Check changes of a checkbox: inside a CheckboxBlockWithIcon they are passed on to the block's
 * own listener (so ticking the inner box reads as ticking the block); kind 1 is the backup-code
 * screen's "I saved the code" box, which unlocks finishing the wizard.
 */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The context is not kept. This gives the same handler as kind 0 for the block.
     */
    public CheckedChangeHandler(CheckboxBlockWithIcon block, Context context) {
        this(block, 0);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // A block owner ignores kind. If the block has no listener set, the change is dropped.
        if (this.owner instanceof CheckboxBlockWithIcon) {
            CompoundButton.OnCheckedChangeListener listener = ((CheckboxBlockWithIcon) this.owner).checkedChangeListener;
            if (listener != null) {
                listener.onCheckedChanged(button, isChecked);
            }
            return;
        }
        // Screens handle their kinds in their actions class (see ScreenActions).
        ScreenActions.dispatch("onCheckedChanged", this.owner, this.kind, isChecked);
    }
}
