/*
 * Opens a SQLite database through a framework helper that openHelperLazy creates on its first
 * getValue(), via ProviderLambda(this, 20), from the constructor's settings. getWritableDatabase
 * always forces that creation, while close and setWriteAheadLoggingEnabled touch the helper only
 * when openHelperLazy.cachedValue differs from ServiceLocator.CHANNEL_DEBUG.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class SupportSqliteOpenHelper implements DatabaseOpenHelper {
    private static final String TAG = "SupportSQLite";
    public final Context context;
    public final String databaseName;
    public final DatabaseCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public final LazyValue openHelperLazy;
    public boolean writeAheadLoggingEnabled;

    public SupportSqliteOpenHelper(Context context, String databaseName, DatabaseCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        // context and callback must be non-null; databaseName is not checked and may be null.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.databaseName = databaseName;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
        this.openHelperLazy = new LazyValue(new ProviderLambda(this, 20));
    }

    @Override
    public final DrawScope getWritableDatabase() {
        FrameworkOpenHelper helper = (FrameworkOpenHelper) openHelperLazy.getValue();
        return helper.getDatabase(true);
    }

    @Override
    public final void close() {
        if (openHelperLazy.cachedValue != ServiceLocator.CHANNEL_DEBUG) {
            FrameworkOpenHelper helper = (FrameworkOpenHelper) openHelperLazy.getValue();
            helper.close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (openHelperLazy.cachedValue != ServiceLocator.CHANNEL_DEBUG) {
            SQLiteOpenHelper helper = (FrameworkOpenHelper) openHelperLazy.getValue();
            Intrinsics.checkNotNullParameter(helper, "sQLiteOpenHelper");
            helper.setWriteAheadLoggingEnabled(enabled);
        }
        // The flag is recorded even when the helper is left alone, so it always holds the last
        // requested value.
        writeAheadLoggingEnabled = enabled;
    }
}
