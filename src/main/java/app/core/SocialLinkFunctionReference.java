package app.core;

import com.caltarex.settings.core.SocialLinkType;
import com.caltarex.vpn.settings.SettingsFragment;

import kotlin.Unit;

/**
 * A bound reference to a screen's one-argument method, handed to a view as its click callback;
 * kind picks the method (5: SettingsFragment.onAlohaSocialLinkClicked, which opens the tapped
 * social network).
 */
public final class SocialLinkFunctionReference extends FunctionReferenceBase implements CheckedChangeListener {
    public final int kind;

    public SocialLinkFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // Only kind 5 is handled. Any other kind throws on its first call, not when it is built.
        if (this.kind == 5) {
            ((SettingsFragment) this.target).onAlohaSocialLinkClicked((SocialLinkType) value);
            // Kotlin expects Unit back from a function that returns nothing.
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No method of kind " + this.kind);
    }
}
