package app.core;

/**
 * The two drawables of one country's flag: the 18dp one for small places and the 24dp one for the
 * default size (styled_ic_flag_xx_18 and styled_ic_flag_xx_24). The flag lookup reads the map's
 * values as FlagIconPair, so this is one.
 */
public final class FlagIconSizes extends FlagIconPair {
    public FlagIconSizes(int smallResId, int defaultResId) {
        super(smallResId, defaultResId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // A plain FlagIconPair with the same ids is never equal to this.
        if (!(other instanceof FlagIconSizes)) {
            return false;
        }
        FlagIconSizes that = (FlagIconSizes) other;
        return this.smallResId == that.smallResId && this.defaultResId == that.defaultResId;
    }

    @Override
    public int hashCode() {
        // The same formula a data class uses: ids 1 and 2 hash to 33.
        return this.smallResId * 31 + this.defaultResId;
    }

    @Override
    public String toString() {
        return "FlagIconSizes(smallResId=" + this.smallResId + ", defaultResId=" + this.defaultResId + ")";
    }
}
