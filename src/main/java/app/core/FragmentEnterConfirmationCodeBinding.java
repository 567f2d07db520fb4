package app.core;

import com.caltarex.component.button.ProgressButton;
import com.caltarex.component.view.NumberInputView;

/**
 * Views of the confirmation-code step of enabling two-factor, looked up once by EnterConfirmationBindingFactory so the screen reaches them without
 * repeated findViewById calls.
 */
public final class FragmentEnterConfirmationCodeBinding {
    public final NumberInputView inputCodeView;
    public final ProgressButton confirmButton;

    /**
     * The two views differ in type, so the order cannot be swapped unnoticed; null is not checked
     * here.
     */
    public FragmentEnterConfirmationCodeBinding(NumberInputView inputCodeView, ProgressButton confirmButton) {
        this.inputCodeView = inputCodeView;
        this.confirmButton = confirmButton;
    }
}
