/*
 * Immutable pairing of an alignment with a meet-or-slice code, with shared NONE and X_MID_Y_MID
 * instances; equality compares both parts.
 */
package app.core;

public final class PreserveAspectRatio {
    public static final PreserveAspectRatio NONE = new PreserveAspectRatio(AspectAlignment.none, 0);
    public static final PreserveAspectRatio X_MID_Y_MID = new PreserveAspectRatio(AspectAlignment.xMidYMid, 1);
    public final AspectAlignment alignment;
    /**
     * 1 means meet and 2 means slice; NONE uses 0, which toString prints as "null".
     */
    public final int meetOrSlice;

    public PreserveAspectRatio(AspectAlignment alignment, int meetOrSlice) {
        this.alignment = alignment;
        this.meetOrSlice = meetOrSlice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreserveAspectRatio preserveAspectRatio = (PreserveAspectRatio) obj;
        // Alignment is compared with ==, so two instances match only when they hold the same
        // AspectAlignment object and the same code.
        return this.alignment == preserveAspectRatio.alignment && this.meetOrSlice == preserveAspectRatio.meetOrSlice;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append(this.alignment).append(" ");
        int i = this.meetOrSlice;
        // Example: X_MID_Y_MID prints its alignment text, a space and "meet".
        return append.append(i != 1 ? i != 2 ? "null" : "slice" : "meet").toString();
    }
}
