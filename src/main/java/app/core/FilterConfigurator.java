/*
 * Turns four boolean switches into a bit mask of type flags, passes a builder seeded with the
 * current key to the listener, and stores the builder's result as the new key.
 */
package app.core;

public final class FilterConfigurator extends InsetsTarget {
    public TypeKey key;

    // Set bits in defaults mark flags that fall back to false.
    public static void updateTypes(FilterConfigurator configurator, boolean indexes, boolean components, boolean typeKeys, boolean mixedKeys, CheckedChangeListener listener, int defaults) {
        boolean withIndexes = (1 & defaults) != 0 ? false : indexes;
        boolean withComponents = (2 & defaults) != 0 ? false : components;
        boolean withTypeKeys = (4 & defaults) != 0 ? false : typeKeys;
        boolean withMixedKeys = (32 & defaults) != 0 ? false : mixedKeys;
        // Example: indexes and typeKeys true with defaults 0 gives 8 | 1 = 9; with defaults 1,
        // indexes is dropped and the mask is 1.
        int types = 0;
        if (withIndexes) types |= 8;
        if (withComponents) types |= 2;
        if (withTypeKeys) types |= 1;
        if (withMixedKeys) types |= 0x80;
        // At least one flag must survive the defaults mask; otherwise no builder is made and key
        // stays unchanged.
        if (types == 0) {
            throw new IllegalArgumentException("A type is required");
        }
        TypeFilterBuilder wrapper = new TypeFilterBuilder(types, configurator.key);
        listener.configure(wrapper);
        configurator.key = wrapper.result;
    }
}
