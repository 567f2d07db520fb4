package app.core;

/**
 * A title given as a string resource id; two titles are equal when their ids are.
 */
public final class TitleText {
    public final int value;

    public TitleText(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TitleText && ((TitleText) other).value == this.value;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, matching equals, which compares only the id.
        return this.value;
    }
}
