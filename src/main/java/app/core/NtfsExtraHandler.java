package app.core;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Called once per attribute of an NTFS extra field. Attribute 1 holds the modified, access and
 * creation times (three little-endian NTFS file times), stored in the shared refs as read.
 */
public final class NtfsExtraHandler extends Lambda<Object> implements TwoArgFunction {
    public final Ref.ObjectRef $modifiedAtMillis;
    public final BufferHolder $this_readEntry;
    public final Ref.ObjectRef $atime;
    public final Ref.ObjectRef $ctime;

    public NtfsExtraHandler(Ref.ObjectRef modifiedAtMillis, BufferHolder bufferHolder, Ref.ObjectRef atime, Ref.ObjectRef ctime) {
        // Arity two: the attribute tag and its size in bytes.
        super(2);
        this.$modifiedAtMillis = modifiedAtMillis;
        this.$this_readEntry = bufferHolder;
        this.$atime = atime;
        this.$ctime = ctime;
    }

    @Override // app.core.TwoArgFunction
    public final Object parseExtra(Object a, Object b) {
        int tag = ((Number) a).intValue();
        long size = ((Number) b).longValue();
        if (tag == 1) {
            // A second times attribute would overwrite the first, so it is rejected.
            if (this.$modifiedAtMillis.element != null) {
                throw sneakyThrow(new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated"));
            }
            // Exactly three 8-byte times, 3 × 8 = 24 bytes; any other size fails before anything
            // is read.
            if (size != 24L) {
                throw sneakyThrow(new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24"));
            }
            // Read back to back in stored order: modified, then access, then creation.
            this.$modifiedAtMillis.element = this.$this_readEntry.readLongLe();
            this.$atime.element = this.$this_readEntry.readLongLe();
            this.$ctime.element = this.$this_readEntry.readLongLe();
        }
        // Other tags are not read here and just return Unit.
        return Unit.INSTANCE;
    }

    // Rethrows checked exceptions that the overridden signature does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
