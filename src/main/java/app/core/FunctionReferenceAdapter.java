/*
 * Hides the Facebook sign-in fragment's progress indicator when invoked with kind 3 and the
 * fragment still has a view. Any other kind, or a fragment without a view, does nothing, and every
 * call returns Unit. Of the constructor's values, only target and kind are read.
 */
package app.core;

import android.view.View;

import com.caltarex.profile.auth.presentation.fragment.FacebookAuthFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A bound reference to a method of the Facebook sign-in screen; kind 3 is hideProgressBar, which
 * hides the progress indicator once the page has loaded.
 */
public final class FunctionReferenceAdapter implements Function0 {
    public final int arity;
    public final Object target;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int kind;

    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        this.arity = arity;
        this.target = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        FacebookAuthFragment fragment = (FacebookAuthFragment) this.target;
        // The binding is read only while the fragment has a view, so a call after the view is gone
        // leaves it untouched.
        if (this.kind == 3 && fragment.getView() != null) {
            ModalWindowBinding binding = (ModalWindowBinding) fragment.bindingDelegate.getValue(fragment, FacebookAuthFragment.propertyDelegates[0]);
            // Dropping the pending delayedShow callback first keeps an already queued show from
            // making the indicator visible again after it is hidden.
            binding.progressIndicator.removeCallbacks(binding.progressIndicator.delayedShow);
            binding.progressIndicator.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
