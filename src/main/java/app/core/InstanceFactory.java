package app.core;

/**
 * Builds a component from the other components it looks up. The code implements and calls it
 * under two method names; an implementation overrides one, and each default forwards to the
 * other.
 */
public interface InstanceFactory {
    /**
     * An implementation must override at least one of the two methods. With neither, the defaults
     * call each other until StackOverflowError.
     */
    default Object apply(ComponentLookup lookup) {
        return createComponent(lookup);
    }

    default Object createComponent(ComponentLookup lookup) {
        return apply(lookup);
    }
}
