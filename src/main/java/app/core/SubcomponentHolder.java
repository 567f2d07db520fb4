/*
 * Implements ProfileMarker and keeps the given Subcomponent array reference unchanged.
 */
package app.core;

public final class SubcomponentHolder implements ProfileMarker {
    public final Subcomponent[] subcomponents;

    public SubcomponentHolder(Subcomponent[] subcomponents) {
        this.subcomponents = subcomponents;
    }
}
