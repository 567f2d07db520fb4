package app.core;

/**
 * The view types a view load span names, carried as ordinal + 1: 1 activity, 2 fragment, 3
 * compose. spanNameOf gives the name used in span names, typeNameOf the attribute value.
 */
public final class ViewTypes {
    private ViewTypes() {
    }

    public static String spanNameOf(int viewType) {
        switch (viewType) {
            case 1:
                return "Activity";
            case 2:
                return "Fragment";
            case 3:
                return "Compose";
            default:
                // Any value outside 1 to 3 throws, 0 included.
                throw new IllegalArgumentException("No view type " + viewType);
        }
    }

    public static String typeNameOf(int viewType) {
        // Locale.ROOT keeps the result independent of the device language: 2 gives "fragment".
        return spanNameOf(viewType).toLowerCase(java.util.Locale.ROOT);
    }
}
