package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Ref;
import okio.BufferedSource;
import okio.Path;

/**
 * Reading a zip's central directory (okio's ZipFiles): c reads one entry, a indexes the entries
 * by path, b formats a signature for messages.
 */
public final class ZipCentralDirectoryReader {
    private ZipCentralDirectoryReader() {
    }

    // Kotlin's Int.toString(16) form, e.g. 0x6064b50.
    public static String b(int value) {
        return "0x" + Integer.toString(value, 16);
    }

    /**
     * Reads the central directory header at the source's position; sizes and the offset marked
     * 0xffffffff are taken from the entry's zip64 extra field.
     */
    public static ZipCentralDirectoryEntry c(BufferedSource source) throws IOException {
        int signature = source.readIntLe();
        if (signature != 33639248) {
            throw new IOException("bad zip: expected " + b(33639248) + " but was " + b(signature));
        }
        // Version made by and version needed to extract.
        source.skip(4L);
        int bitFlag = source.readShortLe() & 0xffff;
        if ((bitFlag & 1) != 0) {
            throw new IOException("unsupported zip: general purpose bit flag=" + b(bitFlag));
        }
        int compressionMethod = source.readShortLe() & 0xffff;
        // DOS modification time and date; an NTFS extra field gives the times below instead.
        source.skip(4L);
        long crc = source.readIntLe() & 0xffffffffL;
        Ref.LongRef compressedSize = new Ref.LongRef();
        compressedSize.element = source.readIntLe() & 0xffffffffL;
        Ref.LongRef size = new Ref.LongRef();
        size.element = source.readIntLe() & 0xffffffffL;
        int nameSize = source.readShortLe() & 0xffff;
        int extraSize = source.readShortLe() & 0xffff;
        int commentSize = source.readShortLe() & 0xffff;
        // Disk number start, internal and external file attributes.
        source.skip(8L);
        Ref.LongRef offset = new Ref.LongRef();
        offset.element = source.readIntLe() & 0xffffffffL;
        String name = source.readUtf8(nameSize);
        if (name.indexOf('\u0000') >= 0) {
            throw new IOException("bad zip: filename contains 0x00");
        }
        long requiredZip64ExtraSize = 0L;
        if (size.element == 0xffffffffL) {
            requiredZip64ExtraSize += 8L;
        }
        if (compressedSize.element == 0xffffffffL) {
            requiredZip64ExtraSize += 8L;
        }
        if (offset.element == 0xffffffffL) {
            requiredZip64ExtraSize += 8L;
        }
        Ref.BooleanRef hasZip64Extra = new Ref.BooleanRef();
        BufferHolder holder = new BufferHolder(source);
        ExtraFieldReader.readExtraField(holder, extraSize, new Zip64ExtraParser(hasZip64Extra, requiredZip64ExtraSize, size, holder,
                compressedSize, offset, new Ref.ObjectRef(), new Ref.ObjectRef(), new Ref.ObjectRef()));
        if (requiredZip64ExtraSize > 0L && !hasZip64Extra.element) {
            throw new IOException("bad zip: zip64 extra required but absent");
        }
        String comment = source.readUtf8(commentSize);
        Path canonicalPath = Path.get("/").resolve(name);
        return new ZipCentralDirectoryEntry(canonicalPath, name.endsWith("/"), comment, crc, compressedSize.element, size.element, compressionMethod,
                offset.element);
    }

    /**
     * The entries by path, with an entry for every directory on the way to each (the root
     * included); each directory lists its children.
     */
    public static LinkedHashMap a(List<ZipCentralDirectoryEntry> entries) {
        Path root = Path.get("/");
        LinkedHashMap<Path, ZipCentralDirectoryEntry> result = new LinkedHashMap<>();
        result.put(root, new ZipCentralDirectoryEntry(root));
        ArrayList<ZipCentralDirectoryEntry> sorted = new ArrayList<>(entries);
        sorted.sort((first, second) -> first.a.compareTo(second.a));
        for (ZipCentralDirectoryEntry entry : sorted) {
            if (result.put(entry.a, entry) != null) {
                continue;
            }
            ZipCentralDirectoryEntry child = entry;
            while (true) {
                Path parentPath = child.a.parent();
                if (parentPath == null) {
                    break;
                }
                ZipCentralDirectoryEntry parent = result.get(parentPath);
                if (parent != null) {
                    parent.children.add(child.a);
                    break;
                }
                parent = new ZipCentralDirectoryEntry(parentPath);
                result.put(parentPath, parent);
                parent.children.add(child.a);
                child = parent;
            }
        }
        return result;
    }
}
