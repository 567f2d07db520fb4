package app.core;

/**
 * The profile data of one dex file of the app, as read from the bundled profile before it is
 * transcoded for the device (DexProfileData): which dex it is and its raw profile bytes.
 */
public final class DataChunk {
    public final String dexName;
    public final long dexChecksum;
    public final byte[] data;

    /**
     * The name and checksum say which dex the bytes belong to; the array is stored as passed, not
     * copied.
     */
    public DataChunk(String dexName, long dexChecksum, byte[] data) {
        this.dexName = dexName;
        this.dexChecksum = dexChecksum;
        this.data = data;
    }
}
