package app.core;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The welcome screen's values, chosen by kind as FragmentProvider does for that screen: kind 0
 * looks the navigation helper up in the DI container, kind 1 gives the screen's arguments bundle,
 * any other kind the screen itself, the owner whose store keeps its view model.
 */
public final class OwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Looked up in the screen's DI scope on each call, with no qualifier.
                return CoroutineLaunchersKt.getScope(this.fragment).get(ClassReferences.get(NavControllerHelper.class), null);
            case 1:
                return NavArgsLazy.requireArguments(this.fragment);
            default:
                // Every kind other than 0 and 1 falls through to the screen.
                return this.fragment;
        }
    }
}
