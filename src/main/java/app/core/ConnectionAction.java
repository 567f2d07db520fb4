package app.core;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments, called as invoke, run, execute or createAnimator. An
 * implementation overrides invoke or createAnimator; the other names forward to it.
 */
public interface ConnectionAction extends Function0<Object> {
    /**
     * Override invoke or createAnimator. With neither, any call throws
     * UnsupportedOperationException naming the class.
     */
    @Override
    default Object invoke() {
        return createAnimator();
    }

    default Object createAnimator() {
        throw new UnsupportedOperationException(getClass().getName() + " implements neither invoke nor createAnimator");
    }

    default Object run() {
        return invoke();
    }

    default Object execute() {
        return invoke();
    }
}
