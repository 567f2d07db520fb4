/*
 * Value type that carries a theme resource id as a ThemeSpec. Equality, hashing and the text form
 * depend only on that id.
 */
package app.core;

public final class DarkTheme implements ThemeSpec {
    public final int themeResId;

    public DarkTheme(int themeResId) {
        this.themeResId = themeResId;
    }

    @Override
    public final int getThemeResId() {
        return themeResId;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // Null and any other ThemeSpec type compare unequal. Two DarkTheme instances are equal
            // exactly when their ids match.
            return !(other instanceof DarkTheme) ? false : this.themeResId == ((DarkTheme)other).themeResId;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.themeResId);
    }

    @Override
    public final String toString() {
        return CodeUtils.appendIntChar(new StringBuilder("Dark(themeResId="), this.themeResId, ')');
    }
}
