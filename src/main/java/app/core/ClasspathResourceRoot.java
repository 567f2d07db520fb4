package app.core;

/**
 * One root of a resource file system: the file system (a directory's or a jar's) and the path in
 * it that resources are read under.
 */
public final class ClasspathResourceRoot {
    /**
     * Typed Object so that either a directory's or a jar's file system fits.
     */
    public final Object fileSystem;
    public final okio.Path path;

    public ClasspathResourceRoot(Object fileSystem, okio.Path path) {
        this.fileSystem = fileSystem;
        this.path = path;
    }
}
