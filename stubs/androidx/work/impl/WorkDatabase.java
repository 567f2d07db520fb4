// Stand-in for androidx.work.impl.WorkDatabase (work-runtime 2.9): the database WorkManager keeps
// its work specs and their dependencies in (WorkDatabase_Impl is its SQLite form), and the DAOs
// that query it.
package androidx.work.impl;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import app.core.AppStorageHelper;

public abstract class WorkDatabase extends SQLiteOpenHelper {
    WorkDatabase(Context context, String name, int version) {
        super(context, name, null, version);
    }

    /**
     * This builds a new DAO per call; Room caches one.
     */
    public final androidx.work.impl.model.WorkSpecDao workSpecDao() {
        return t();
    }

    /** The work spec queries (WorkSpecDao). */
    public final app.core.WorkSpecDao t() {
        return new app.core.WorkSpecDao((WorkDatabase_Impl) this);
    }

    /** The dependency queries: AppStorageHelper's getDependentWorkIds runs on the database it holds first. */
    public final AppStorageHelper o() {
        return new AppStorageHelper(this, null);
    }
}
