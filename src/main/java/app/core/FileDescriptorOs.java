/*
 * Static pass-throughs to android.system.Os for closing, duplicating and seeking file descriptors.
 * Each call raises ErrnoException when the system call fails.
 */
package app.core;

import android.system.ErrnoException;

import java.io.FileDescriptor;

public abstract class FileDescriptorOs {
    public static void closeFd(FileDescriptor fd) throws ErrnoException {
        android.system.Os.close(fd);
    }

    public static FileDescriptor dupFd(FileDescriptor oldFd) throws ErrnoException {
        return android.system.Os.dup(oldFd);
    }

    /**
     * Returns the resulting offset from the start of the file. whence takes the standard SEEK_SET,
     * SEEK_CUR or SEEK_END values.
     */
    public static long seekFd(FileDescriptor fd, long offset, int whence) throws ErrnoException {
        return android.system.Os.lseek(fd, offset, whence);
    }
}
