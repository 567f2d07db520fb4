package app.core;

/**
 * Blank checks on CharSequence (Kotlin's isBlank): empty or only whitespace.
 */
public final class TextChecks {
    private TextChecks() {
    }

    /**
     * Empty text counts as blank and null throws. Character.isWhitespace does not count a no-break
     * space.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
