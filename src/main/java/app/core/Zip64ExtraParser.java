/*
 * Handles one extra field of a zip entry, given the field's header id and data length while the
 * entry is read from the shared BufferHolder. Id 1 (zip64) may appear only once: each of size,
 * compressed size and offset that holds the 32-bit maximum is replaced with a 64-bit little-endian
 * value, read in that order. Id 10 (NTFS) skips four bytes and passes the rest to ExtraFieldReader
 * with an NtfsExtraHandler that fills the time refs. Other ids return without reading. Results go
 * back to the caller through the shared Ref objects.
 */
package app.core;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class Zip64ExtraParser extends Lambda<Object> implements TwoArgFunction {
    public final Ref.BooleanRef $hasZip64Extra;
    public final long $requiredZip64ExtraLength;
    public final Ref.LongRef $size;
    public final BufferHolder $this_readEntry;
    public final Ref.LongRef $compressedSize;
    public final Ref.LongRef $offset;
    public final Ref.ObjectRef $modifiedAtMillis;
    public final Ref.ObjectRef $atime;
    public final Ref.ObjectRef $ctime;

    public Zip64ExtraParser(Ref.BooleanRef hasZip64Extra, long requiredZip64ExtraLength, Ref.LongRef size, BufferHolder bufferHolder, Ref.LongRef compressedSize, Ref.LongRef offset, Ref.ObjectRef modifiedAtMillis, Ref.ObjectRef atime, Ref.ObjectRef ctime) {
        super(2);
        this.$hasZip64Extra = hasZip64Extra;
        this.$requiredZip64ExtraLength = requiredZip64ExtraLength;
        this.$size = size;
        this.$this_readEntry = bufferHolder;
        this.$compressedSize = compressedSize;
        this.$offset = offset;
        this.$modifiedAtMillis = modifiedAtMillis;
        this.$atime = atime;
        this.$ctime = ctime;
    }

    @Override // app.core.TwoArgFunction
    public final Object parseExtra(Object a, Object b) {
        try {
            int i = ((Number) a).intValue();
            long j = ((Number) b).longValue();
            if (i != 1) {
                if (i == 10) {
                    // The NTFS data begins with four bytes that are skipped, so a length below 4
                    // is rejected. For example, j = 36 leaves 32 bytes for the nested reader.
                    if (j >= 4) {
                        this.$this_readEntry.skip(4L);
                        ExtraFieldReader.readExtraField(this.$this_readEntry, (int) (j - 4), new NtfsExtraHandler(this.$modifiedAtMillis, this.$this_readEntry, this.$atime, this.$ctime));
                        return Unit.INSTANCE;
                    }
                    throw new IOException("bad zip: NTFS extra too short");
                }
                return Unit.INSTANCE;
            }
            if (this.$hasZip64Extra.element) {
                throw new IOException("bad zip: zip64 extra repeated");
            }
            this.$hasZip64Extra.element = true;
            // The caller supplies requiredZip64ExtraLength, and a shorter field is rejected before
            // any value is read.
            if (j < this.$requiredZip64ExtraLength) {
                throw new IOException("bad zip: zip64 extra too short");
            }
            // 4294967295 is the largest unsigned 32-bit value, and only fields holding it are read
            // from the extra. For example, if size = 100, compressedSize = 4294967295 and offset =
            // 200, a single 8-byte read replaces compressedSize and the other two keep their
            // values.
            this.$size.element = this.$size.element == 4294967295L ? this.$this_readEntry.readLongLe() : this.$size.element;
            this.$compressedSize.element = this.$compressedSize.element == 4294967295L ? this.$this_readEntry.readLongLe() : this.$compressedSize.element;
            this.$offset.element = this.$offset.element == 4294967295L ? this.$this_readEntry.readLongLe() : this.$offset.element;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden signature does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
