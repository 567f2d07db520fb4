package app.core;

import kotlin.jvm.functions.Function0;
import com.caltarex.component.tile.presentation.TileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of a TileView: kind 0 is a click on the tile itself, kind 1 on its close button.
 * Both run the listener the tile was given.
 */
public final class TileClickListenerWrapper implements Function1 {
    public final Function0 listener;
    public final TileView tile;
    public final int kind;

    public TileClickListenerWrapper(Function0 listener, TileView tile, int kind) {
        this.listener = listener;
        this.tile = tile;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        // Both kinds run the same listener, and the view argument is ignored. Any kind other than
        // 0 or 1 throws IllegalStateException on click, not when constructed.
        switch (this.kind) {
            case 0:
            case 1:
                this.listener.invoke();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Unknown tile click kind: " + this.kind);
        }
    }
}
