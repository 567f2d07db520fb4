/*
 * Holds an immutable pair of row and column numbers set at construction.
 */
package app.core;

public final class GridIndex {
    public final int column;
    public final int row;

    public GridIndex(int i, int i2, ConnectionErrorHandler connectionErrorHandler) {
        this.row = i;
        this.column = i2;
    }
}
