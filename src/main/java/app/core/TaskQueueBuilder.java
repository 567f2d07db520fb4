/*
 * Mutable builder state for a named task queue. The constructor fixes the context, the name and
 * version 1, and starts with empty lists and sets. Each addMigrations call adds every migration's
 * start and end numbers to seenNames and hands a copy of the array to taskBuffer.
 */
package app.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;

public final class TaskQueueBuilder {
    public final ArrayList callbacks;

    public final Context context;


    public final ArrayList migrations;

    public final String name;

    public final LinkedHashSet observers;


    public boolean allowMigration;

    public boolean enabled = false;

    /**
     * Created on the first addMigrations call, so it is null until then.
     */
    public HashSet seenNames;

    public MultiTaskListener listener;

    public boolean initialized;

    /**
     * Fixed at -1 for every instance.
     */
    public final long timeoutMillis = -1;

    public final MigrationContainer taskBuffer;


    public final ArrayList typeConverters;

    public final int version;

    public Executor taskExecutor, ioExecutor;

    public TaskQueueBuilder(Context context, String name) {
        super();

        this.context = context;
        this.name = name;

        this.callbacks = new ArrayList();
        this.migrations = new ArrayList();
        this.typeConverters = new ArrayList();
        this.version = 1;
        this.initialized = true;
        this.taskBuffer = new MigrationContainer(2);
        this.observers = new LinkedHashSet();
    }

    public final void addMigrations(DrawCommand... migrations) {

        if (seenNames == null) {
            seenNames = new HashSet();
        }

        for (DrawCommand migration : migrations) {

            HashSet set = seenNames;
            Intrinsics.checkNotNull(set);
            set.add(migration.start);

            HashSet set2 = seenNames;
            Intrinsics.checkNotNull(set2);
            int endVersion = migration.end;
            set2.add(endVersion);
        }
        // A copy is passed, so later changes to the caller's array do not reach the buffer. For
        // example, migrations 1→2 and 2→3 leave seenNames holding 1, 2 and 3.
        taskBuffer.add(Arrays.copyOf(migrations, migrations.length));
    }
}
