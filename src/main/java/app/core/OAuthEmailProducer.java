package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 gives the screen's arguments bundle, which its navigation arguments are read from;
 * any other kind gives the screen itself, the owner whose store keeps its view model.
 */
public final class OAuthEmailProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OAuthEmailProducer(Fragment fragment, int kind) {
        // Arity zero: the producer takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 0 falls to the default and returns the fragment, never null.
        switch (this.kind) {
            case 0:
                return NavArgsLazy.requireArguments(this.fragment);
            default:
                return this.fragment;
        }
    }
}
