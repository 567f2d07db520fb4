package app.core;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/**
 * File helpers under their short names (kotlin.io's readText).
 */
public final class Lw {
    private Lw() {
    }

    /** The whole file read as UTF-8 text. */
    public static String d0(File file) {
        return FilesKt.readText(file, Charsets.UTF_8);
    }
}
