package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset message strings are kept in. */
public final class ProtoCharsets {
    /**
     * The same object as StandardCharsets.UTF_8, so no charset lookup can fail.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private ProtoCharsets() {
    }
}
