package app.core;

import com.caltarex.modal.ModalWindowFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A reference to a no-argument method of a screen, called through invoke; kind picks the method
 * (4: ModalWindowFragment.hideProgressBar, hiding the modal's progress indicator once the page
 * has loaded; 6: BackPressedDispatcher.updateEnabledCallbacks, when a back callback is switched
 * on or off).
 */
public final class FunctionReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Kind 4 may run when the fragment has no view, before its view is created or after it is
        // destroyed. The binding is read only while getView is non-null.
        if (this.kind == 4) {
            ModalWindowFragment fragment = (ModalWindowFragment) this.receiver;
            if (fragment.getView() != null) {
                fragment.getBinding().progressBar.hide();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 6) {
            ((BackPressedDispatcher) this.receiver).updateEnabledCallbacks();
            return kotlin.Unit.INSTANCE;
        }
        // Only kinds 4 and 6 are handled; any other kind throws, so a new kind needs its own
        // branch here.
        throw new IllegalStateException("No method of kind " + this.kind);
    }
}
