package app.core;

import okio.FileSystem;
import okio.Path;

/**
 * The class loader's resources seen as one read-only file system (okio's ResourceFileSystem): its
 * roots are the loader's directories and jars, found by ObjectSupplier kind 6 on first use.
 */
public final class ClasspathResourceFileSystem {
    // The root every resource path is resolved against.
    public static final Path e = Path.get("/");
    /**
     * Resources are looked up through this loader.
     */
    public final ClassLoader b;
    // The file system the directories and jar files are read from.
    public final FileSystem c;

    /**
     * Both are kept as given. No roots are read in the constructor.
     */
    public ClasspathResourceFileSystem(ClassLoader classLoader, FileSystem systemFileSystem) {
        this.b = classLoader;
        this.c = systemFileSystem;
    }
}
