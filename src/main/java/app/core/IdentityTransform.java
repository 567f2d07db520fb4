/*
 * Returns each item unchanged, so it can stand in wherever an ItemTransform is required.
 */
package app.core;

public final class IdentityTransform implements ItemTransform {
    @Override // app.core.Transformer
    public final Item apply(Item item) {
        return item;
    }
}
