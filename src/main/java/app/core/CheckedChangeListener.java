package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function. The code implements and calls it under several method names; an
 * implementation overrides one of invoke, apply and bindView (each default forwards around that
 * ring until it reaches the overridden one), and every other name calls invoke.
 */
public interface CheckedChangeListener extends Function1<Object, Object>, ShortcutClickListener {

    /**
     * An implementation must override one of invoke, apply or bindView. If none is overridden, the
     * three call each other without end.
     */
    @Override
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return bindView(value);
    }

    default Object bindView(Object value) {
        return invoke(value);
    }

    default Object format(Object value) {
        return invoke(value);
    }

    default Object onError(Object value) {
        return invoke(value);
    }

    default Object get(Object value) {
        return invoke(value);
    }

    default Object configure(Object value) {
        return invoke(value);
    }

    default Object onCheckedChanged(Object value) {
        return invoke(value);
    }

    default Object onSocialLinkClick(Object value) {
        return invoke(value);
    }

    default Object handle(Object value) {
        return invoke(value);
    }

    // A shortcuts strip hands its click listener on as the shortcut click target.
    @Override
    default Object onShortcutClick(com.caltarex.settings.core.ShortcutSetting shortcut) {
        // The shortcut itself is passed on as the value.
        return invoke(shortcut);
    }
}
