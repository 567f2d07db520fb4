package app.core;

/**
 * Fixed paths of okio's resource file system, whose entries are all resolved against the root.
 */
public final class FilePaths {
    /**
     * Just one slash byte, so volumeLetter returns null for it.
     */
    public static final FilePath ROOT = new FilePath(PathSeparators.SLASH);

    private FilePaths() {
    }
}
