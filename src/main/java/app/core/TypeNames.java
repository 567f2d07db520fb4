package app.core;

/**
 * Builds messages that name a type.
 */
public final class TypeNames {

    private TypeNames() {
    }

    /**
     * Appends the class name and the suffix to the builder and returns the whole text.
     */
    public static String appendName(Class cls, StringBuilder sb, String suffix) {
        // Appends to the caller's builder, so its earlier contents lead the result.
        sb.append(cls.getName());
        sb.append(suffix);
        return sb.toString();
    }
}
