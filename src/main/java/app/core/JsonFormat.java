package app.core;

/**
 * A JSON format and the configuration its readers follow.
 */
public final class JsonFormat {
    public final Configuration configuration;

    public JsonFormat(Configuration configuration) {
        // Configuration's fields are final, so a format's settings never change once it is built.
        this.configuration = configuration;
    }

    public static final class Configuration {
        /** Whether the text may use the extended syntax (comments). */
        public final boolean extendedSyntax;
        /** What pretty printing writes once per nesting level (four spaces unless given). */
        public final String indentString;

        public Configuration(boolean extendedSyntax) {
            // Four spaces per level; at depth 2 a line starts with eight spaces.
            this(extendedSyntax, "    ");
        }

        public Configuration(boolean extendedSyntax, String indentString) {
            this.extendedSyntax = extendedSyntax;
            this.indentString = indentString;
        }
    }
}
