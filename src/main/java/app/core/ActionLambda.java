package app.core;

import com.caltarex.component.view.SelectableChip;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click actions given to CoroutineFactory.setClickAction, chosen by kind. Kind 17: a click on a
 * SelectableChip's card toggles the chip.
 */
public final class ActionLambda implements Function1 {
    public final Object owner;
    public final int kind;

    public ActionLambda(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 17: {
                SelectableChip chip = (SelectableChip) this.owner;
                // Reads the isChecked field directly and writes the flipped value back through
                // setChecked.
                chip.setChecked(!chip.isChecked);
                return Unit.INSTANCE;
            }
            default:
                // Kind 17 is the only kind handled here; any other kind throws on the first click.
                throw new IllegalStateException("Unknown action kind: " + this.kind);
        }
    }
}
