// Stand-in for androidx.work.impl.model.WorkSpecDao (work-runtime 2.9): the queries on the work
// spec table; app.core.WorkSpecDao holds the ones the code runs.
package androidx.work.impl.model;

public interface WorkSpecDao {
}
