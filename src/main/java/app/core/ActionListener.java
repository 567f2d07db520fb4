package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A keyboard action of a screen's field, which submits the form like its button: kind 4 the login
 * password field's done action, kind 8 the sign-up email field's.
 */
public final class ActionListener extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final View.OnClickListener screen;
    public final Object binding;

    public ActionListener(int kind, View.OnClickListener screen, Object binding) {
        // Arity 0, to match Function0.
        super(0);
        this.kind = kind;
        this.screen = screen;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            // Calls the same listener the button calls, with the button as the view, so both paths
            // run one submit.
            this.screen.onClick(((FragmentProfileLoginBinding) this.binding).loginWithEmailButton);
        } else if (this.kind == 8) {
            this.screen.onClick(((FragmentProfileSignUpBinding) this.binding).continueButton);
        }
        // Any other kind does nothing and still returns Unit.
        return Unit.INSTANCE;
    }
}
