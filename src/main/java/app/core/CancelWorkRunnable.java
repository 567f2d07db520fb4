/*
 * Runs a subclass's doWork and records the outcome in result: the shared success state when it
 * returns, or a FailureResult carrying the throwable when anything is thrown.
 * cancelWorkRecursively walks the given work id and all its dependents breadth-first through a
 * queue. For each one not in state 3 or 4 it runs the shared update statement. Only for the
 * starting id does it then stop the processor's work and cancel on every scheduler.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.LinkedList;
import java.util.List;

public abstract class CancelWorkRunnable
implements Runnable {
    public final PermissionHelper result = new PermissionHelper(1);

    public static void cancelWorkRecursively(WorkRunContext context, String workSpecId) {
        WorkDatabase workDatabase = context.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.t();
        AppStorageHelper dependencyDao = workDatabase.o();
        LinkedList list = new LinkedList();
        list.add(workSpecId);
        while (!list.isEmpty()) {
            String s = (String)list.remove();
            int g = workSpecDao.getState(s);
            if (g != 3 && g != 4) {
                WorkDatabase_Impl roomDatabase = workSpecDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                SharedSQLiteStatement sharedSQLiteStatement = workSpecDao.statementFactory;
                SQLiteStatement stmt = sharedSQLiteStatement.acquire();
                if (s == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, s);
                }
                roomDatabase.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                }
                finally {
                    // The transaction is ended and the shared statement released even when the
                    // update throws, so the statement can be acquired again.
                    roomDatabase.endTransaction();
                    sharedSQLiteStatement.release(stmt);
                }
            }
            // Dependents are queued even when this id's update was skipped, so deeper work is
            // still reached.
            list.addAll(dependencyDao.getDependentWorkIds(s));
        }
        context.processor.stopWork(workSpecId);
        for (WorkScheduler scheduler : context.schedulers) {
            scheduler.cancel(workSpecId);
        }
    }

    public abstract void doWork();

    @Override
    public final void run() {
        PermissionHelper result = this.result;
        try {
            this.doWork();
            result.addListener(PermissionHelper.stateMachineDefaults);
        }
        catch (Throwable throwable) {
            result.addListener(new FailureResult(throwable));
        }
    }
}
