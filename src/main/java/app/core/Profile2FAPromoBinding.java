package app.core;

import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

/**
 * Views of the two-factor offer, looked up once by TwoFactorPromoBindingFactory. The two answers
 * reach the screen as flows of taps: titleFlow for the positive button (set it up), subtitleFlow
 * for the negative one (not now).
 */
public final class Profile2FAPromoBinding {
    public final ScrollView root;
    public final MaterialButton buttonNegative;
    public final MaterialButton buttonPositive;
    public final ImageView image;
    public final MutableSharedFlow<Unit> titleFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    public final MutableSharedFlow<Unit> subtitleFlow = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);

    public Profile2FAPromoBinding(ScrollView root, MaterialButton buttonNegative, MaterialButton buttonPositive, ImageView image) {
        this.root = root;
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.image = image;
        // A tap only counts once it is collected; a pending one is replaced by the next.
        buttonPositive.setOnClickListener(view -> titleFlow.tryEmit(Unit.INSTANCE));
        buttonNegative.setOnClickListener(view -> subtitleFlow.tryEmit(Unit.INSTANCE));
    }
}
