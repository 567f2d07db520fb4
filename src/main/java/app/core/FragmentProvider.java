/*
 * Supplies a value tied to the held fragment on demand, chosen by kind. Kind 0 resolves a
 * NavControllerHelper from the fragment's scope, kind 1 returns the fragment's arguments bundle,
 * and any other kind returns the fragment itself.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda<Object> implements Computation {
    public final int kind;
    public final Fragment fragment;

    public FragmentProvider(Fragment welcomeFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = welcomeFragment;
    }

    @Override
    public final Object compute() {
        int i = this.kind;
        Fragment owner = this.fragment;
        switch (i) {
            case 0:
                return CoroutineLaunchersKt.getScope(owner).get(ClassReferences.get(NavControllerHelper.class), null);
            case 1:
                Bundle arguments = owner.getArguments();
                if (arguments != null) {
                    return arguments;
                }
                // Missing arguments are a hard error rather than a null result, so callers of kind
                // 1 always receive a bundle.
                throw new IllegalStateException("Fragment " + owner + " has null arguments");
            default:
                return owner;
        }
    }
}
