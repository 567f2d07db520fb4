package app.core;

import android.util.Log;

/**
 * The work logger writing to logcat, dropping messages below its level (a Log priority).
 */
public final class LogImpl extends LogTags {
    public final int level;

    public LogImpl(int level) {
        this.level = level;
    }

    @Override
    public void debug(String tag, String message) {
        // Lower priorities are more verbose: a logger at INFO (4) skips debug (3) but keeps
        // warnings (5) and errors (6).
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }

    @Override
    public void warning(String tag, String message) {
        if (level <= Log.WARN) {
            Log.w(tag, message);
        }
    }

    @Override
    public void error(String tag, String message, Throwable throwable) {
        if (level <= Log.ERROR) {
            Log.e(tag, message, throwable);
        }
    }
}
