package app.core;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * A table adapter of the work database; kind picks the table (3 the one ComponentDelegate's
 * database role writes).
 */
public final class EntityAdapter {
    public final WorkDatabase_Impl database;
    /**
     * Fixed at construction; one adapter serves a single table for its whole life.
     */
    public final int kind;

    public EntityAdapter(WorkDatabase_Impl database, int kind) {
        this.database = database;
        this.kind = kind;
    }
}
