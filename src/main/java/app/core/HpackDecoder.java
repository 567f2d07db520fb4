/*
 * Decodes the pieces of an HPACK header block: prefix-coded integers (readInt), length-prefixed
 * strings that may be Huffman coded (readString), and the dynamic table (insert, evict, getName).
 * The table array fills from its end toward index 0: nextIndex is the next free slot, the newest
 * entry sits at nextIndex + 1, and the oldest sits at table.length - 1. tableSize sums entry sizes
 * against maxTableSize, and every inserted entry is also appended to headers.
 */
package app.core;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;

public final class HpackDecoder {
    public int entryCount;
    public int tableSize;
    public int maxTableSize = 4096;
    public final ArrayList headers = new ArrayList<>();
    public final BufferHolder source;
    public HeaderEntry[] table;
    public int nextIndex;

    public HpackDecoder(Source source) {
        this.source = RuntimeChecks.buffered(source);
        this.table = new HeaderEntry[8];
        // An empty table has nextIndex == table.length - 1, here the last of the 8 slots.
        this.nextIndex = 7;
    }

    /**
     * i is the number of bytes to free. Oldest entries are dropped from the end until i is covered
     * or none remain, and the survivors then shift toward the end by the number dropped. Example:
     * sizes 40 in slot 7 and 50 in slot 6, nextIndex 5, i = 30. Slot 7 goes and i becomes -10; the
     * 50 entry moves from slot 6 to slot 7, and nextIndex becomes 6.
     */
    public final int evict(int i) {
        int evicted = 0;
        if (i > 0) {
            int index = this.table.length - 1;
            int next;
            while (true) {
                next = this.nextIndex;
                if (index < next || i <= 0) {
                    break;
                }
                HeaderEntry headerEntry = this.table[index];
                KotlinRuntime.checkNotNull(headerEntry);
                int size = headerEntry.size;
                i -= size;
                this.tableSize -= size;
                this.entryCount--;
                evicted++;
                index--;
            }
            HeaderEntry[] headerEntryArr = this.table;
            int from = next + 1;
            next++;
            System.arraycopy(headerEntryArr, from, headerEntryArr, next + evicted, this.entryCount);
            this.nextIndex += evicted;
            return evicted;
        }
        return evicted;
    }

    /**
     * i is 0-based. Indexes below the static table's length read the static table; larger ones
     * count into the dynamic table newest first, so i equal to that length returns the entry at
     * nextIndex + 1. The error text reports i + 1.
     */
    public final ByteString getName(int i) throws IOException {
        if (i >= 0) {
            HeaderEntry[] entries = StaticTable.ENTRIES;
            if (i <= entries.length - 1) {
                return entries[i].name;
            }
        }
        int dynamicIndex = i - StaticTable.ENTRIES.length;
        int position = this.nextIndex + 1 + dynamicIndex;
        if (position >= 0) {
            HeaderEntry[] headerEntryArr = this.table;
            if (position < headerEntryArr.length) {
                HeaderEntry headerEntry = headerEntryArr[position];
                KotlinRuntime.checkNotNull(headerEntry);
                return headerEntry.name;
            }
        }
        throw new IOException("Header index too large " + (i + 1));
    }

    /**
     * An entry bigger than maxTableSize empties the whole table and is not stored, though it is
     * still added to headers.
     */
    public final void insert(HeaderEntry headerEntry) {
        this.headers.add(headerEntry);
        int max = this.maxTableSize;
        int size = headerEntry.size;
        if (size > max) {
            ArrayUtils.fill(this.table, null);
            this.nextIndex = this.table.length - 1;
            this.entryCount = 0;
            this.tableSize = 0;
            return;
        }
        evict(this.tableSize + size - max);
        int count = this.entryCount + 1;
        HeaderEntry[] headerEntryArr = this.table;
        // The array grows only when it is full, which is when nextIndex is -1. Old entries are
        // copied to the upper half: with 8 slots they land at 8..15, nextIndex becomes 7, and the
        // new entry goes into slot 7.
        if (count > headerEntryArr.length) {
            HeaderEntry[] headerEntryArr2 = new HeaderEntry[headerEntryArr.length * 2];
            System.arraycopy(headerEntryArr, 0, headerEntryArr2, headerEntryArr.length, headerEntryArr.length);
            this.nextIndex = this.table.length - 1;
            this.table = headerEntryArr2;
        }
        int index = this.nextIndex--;
        this.table[index] = headerEntry;
        this.entryCount++;
        this.tableSize += size;
    }

    public final ByteString readString() throws EOFException {
        BufferHolder bufferHolder = this.source;
        byte readByte = bufferHolder.readByte();
        byte[] bArr = Util.EMPTY;
        int bits = 0;
        // The high bit of the first byte flags Huffman coding; readInt masks with 127, so the
        // remaining 7 bits begin the length.
        boolean huffman = (readByte & 0x80) == 128;
        long length = readInt(readByte & 0xff, 127);
        if (huffman) {
            Buffer buffer = new Buffer();
            int[] codes = HuffmanCodes.CODES;
            KotlinRuntime.checkParameter(bufferHolder, "source");
            BitBuffer root = HuffmanCodes.ROOT;
            BitBuffer node = root;
            int bitCount = 0;
            for (long j = 0L; j < length; j += 1L) {
                byte readByte2 = bufferHolder.readByte();
                byte[] bArr2 = Util.EMPTY;
                // bits keeps shifting left, so older bits fall off the int, but only the low
                // bitCount bits are ever read.
                bits = bits << 8 | readByte2 & 0xff;
                bitCount += 8;
                while (bitCount >= 8) {
                    BitBuffer[] children = (BitBuffer[]) node.data;
                    KotlinRuntime.checkNotNull(children);
                    node = children[bits >>> bitCount - 8 & 0xff];
                    KotlinRuntime.checkNotNull(node);
                    // A node with no child array is a leaf. The code emits its symbol and consumes
                    // only its code length (bitOffset), leaving the rest of the byte for the next
                    // lookup.
                    if ((BitBuffer[]) node.data == null) {
                        buffer.writeByte(node.position);
                        bitCount -= node.bitOffset;
                        node = root;
                        continue;
                    }
                    bitCount -= 8;
                }
            }
            while (bitCount > 0) {
                BitBuffer[] children = (BitBuffer[]) node.data;
                KotlinRuntime.checkNotNull(children);
                // Left-aligns the leftover bits into a byte index; for example, 5 bits 10110
                // become 10110000. The loop stops at a non-leaf or at a code longer than the bits
                // left, so those trailing bits are treated as padding.
                BitBuffer leaf = children[bits << 8 - bitCount & 0xff];
                KotlinRuntime.checkNotNull(leaf);
                if ((BitBuffer[]) leaf.data != null) {
                    break;
                }
                int leafBits = leaf.bitOffset;
                if (leafBits > bitCount) {
                    break;
                }
                buffer.writeByte(leaf.position);
                bitCount -= leafBits;
                node = root;
            }
            return buffer.readByteString(buffer.size);
        }
        return bufferHolder.readByteString(length);
    }

    /**
     * i is the first byte and i2 the prefix mask. A prefix below the mask is itself the value; a
     * full prefix is followed by 7-bit groups, least significant first. Example: mask 31, then
     * bytes 31, 154, 10. The 154 adds 26 for a total of 57, then 10 << 7 = 1280 gives 1337.
     */
    public final int readInt(int i, int i2) throws EOFException {
        int i3 = i & i2;
        if (i3 < i2) {
            return i3;
        }
        int shift = 0;
        while (true) {
            byte readByte = this.source.readByte();
            byte[] bArr = Util.EMPTY;
            int i5 = readByte & 0xff;
            if ((readByte & 0x80) == 0) {
                return i2 + (i5 << shift);
            }
            i2 += (readByte & 0x7f) << shift;
            shift += 7;
        }
    }
}
