// Stand-in for androidx.room.RoomSQLiteQuery (room-runtime): a SQL string with its bind
// arguments, which a database runs as a raw query.
package androidx.room;

public final class RoomSQLiteQuery {
    public final String sql;
    public final Object[] bindArgs;

    private RoomSQLiteQuery(String sql, int argCount) {
        this.sql = sql;
        this.bindArgs = new Object[argCount];
    }

    public static RoomSQLiteQuery acquire(String sql, int argCount) {
        // Always new here; the library reuses pooled queries.
        return new RoomSQLiteQuery(sql, argCount);
    }

    // Indexes start at 1, as in SQLite.
    public void bindNull(int index) {
        bindArgs[index - 1] = null;
    }

    public void bindString(int index, String value) {
        bindArgs[index - 1] = value;
    }

    public void bindLong(int index, long value) {
        bindArgs[index - 1] = value;
    }

    public void release() {
        java.util.Arrays.fill(bindArgs, null);
    }
}
