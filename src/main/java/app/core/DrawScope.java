package app.core;

/**
 * The database a DrawCommand (a schema migration from start to end version) runs on, and that
 * SupportSqliteOpenHelper opens for writing.
 */
public interface DrawScope {
}
