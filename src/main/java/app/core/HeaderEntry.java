package app.core;

/** One HPACK header field; size is its table cost, 32 bytes of overhead plus name and value (RFC 7541 4.1). */
public final class HeaderEntry {
    public final ByteString name;
    public final ByteString value;
    public final int size;

    public HeaderEntry(ByteString name, ByteString value) {
        this.name = name;
        this.value = value;
        // Name "a" and value "bc" cost 32 + 1 + 2 = 35.
        this.size = 32 + name.size() + value.size();
    }
}
