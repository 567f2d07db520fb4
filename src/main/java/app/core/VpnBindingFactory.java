package app.core;

import android.view.View;

/**
 * FragmentVpnBinding::bind as the function ViewSetup.viewBinding calls on the fragment's view.
 */
public final class VpnBindingFactory implements CheckedChangeListener {
    public static final VpnBindingFactory INSTANCE = new VpnBindingFactory();

    private VpnBindingFactory() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be the fragment's root View; anything else fails the cast.
        return FragmentVpnBinding.bind((View) obj);
    }
}
