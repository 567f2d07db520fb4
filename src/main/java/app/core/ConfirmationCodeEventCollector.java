/*
 * Resolves each emitted string resource id through the fragment and sets the text as the error on
 * the code input. emit never suspends.
 */
package app.core;

import com.caltarex.profile.auth.twofactor.presentation.enable.EnterConfirmationCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Shows the confirmation screen's one-off messages (a string resource id) as the input's error.
 */
public final class ConfirmationCodeEventCollector implements FlowCollector {
    public final EnterConfirmationCodeFragment fragment;

    public ConfirmationCodeEventCollector(EnterConfirmationCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The Number cast accepts any boxed numeric id. getString needs the fragment attached to a
        // context.
        this.fragment.getBinding().inputCodeView.setError(this.fragment.getString(((Number) value).intValue()));
        return Unit.INSTANCE;
    }
}
