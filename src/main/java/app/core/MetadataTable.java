package app.core;

import java.nio.ByteBuffer;

/**
 * The root table of the emoji metadata file, a flatbuffer: the buffer and the table's position in
 * it. __offset finds a field through the table's vtable, as flatbuffers lays it out.
 */
public final class MetadataTable {
    public final ByteBuffer buffer;
    public final int bb_pos;

    public MetadataTable(ByteBuffer buffer, int bb_pos) {
        this.buffer = buffer;
        this.bb_pos = bb_pos;
    }

    /** The field's offset from bb_pos, or 0 when the table does not hold that field. */
    public int __offset(int vtableOffset) {
        // The table starts with a signed offset back to its vtable, e.g. 8 at bb_pos 100 puts it
        // at 92.
        int vtable = bb_pos - buffer.getInt(bb_pos);
        // The vtable's first short is its size; offsets at or past it are fields this table lacks.
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }
}
