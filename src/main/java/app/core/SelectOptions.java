package app.core;

/** The byte strings that BufferedByteSource.select chooses among; select answers the index of the one found. */
public final class SelectOptions {
    public final ByteSequence[] byteStrings;

    /**
     * The array is kept as passed; an option's position in it is the index select returns.
     */
    public SelectOptions(ByteSequence... byteStrings) {
        this.byteStrings = byteStrings;
    }
}
