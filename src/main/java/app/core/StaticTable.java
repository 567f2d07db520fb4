package app.core;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;

/** The 61 entries of the HPACK static table (RFC 7541 Appendix A), taken from okhttp's own copy; index 0 is :authority. */
public final class StaticTable {
    public static final HeaderEntry[] ENTRIES;

    static {
        Header[] table = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
        ENTRIES = new HeaderEntry[table.length];
        for (int i = 0; i < table.length; i++) {
            // Same index as the library's table; names and values are copied out as byte arrays.
            ENTRIES[i] = new HeaderEntry(new ByteStringImpl(table[i].name.toByteArray()), new ByteStringImpl(table[i].value.toByteArray()));
        }
    }
}
