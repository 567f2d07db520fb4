/*
 * Records a path in two growable arrays: one command byte per call, and that call's numbers
 * appended in order to a shared float array. enumerate replays them by walking both arrays with
 * separate cursors. Each command takes a fixed number of floats: move and line take 2, quad 4, arc
 * 5, cubic 6 and close 0. The counts that the PathHandler methods write and the counts enumerate
 * reads must stay in step, or every later command reads shifted coordinates.
 */
package app.core;

import java.util.Arrays;

/**
 * A path kept as a list of commands with their coordinates, built through the PathHandler
 * calls and replayed in the same order by enumerate.
 */
public final class PathDefinition implements PathHandler {
    private static final byte MOVE_TO = 0;
    private static final byte LINE_TO = 1;
    private static final byte CUBIC_TO = 2;
    private static final byte QUAD_TO = 3;
    // Arc commands carry the two flags in the command byte: bit 1 large arc, bit 0 sweep.
    private static final byte ARC_TO = 4;
    /**
     * CLOSE is above 7, the largest arc byte (4 | 2 | 1), so a flagged arc command never collides
     * with it.
     */
    private static final byte CLOSE = 8;

    /**
     * Only the first commandCount entries of commands and the first coordCount entries of coords
     * are in use; both arrays grow on demand.
     */
    private byte[] commands = new byte[8];
    private int commandCount;
    private float[] coords = new float[16];
    private int coordCount;

    public boolean isEmpty() {
        return this.commandCount == 0;
    }

    @Override
    public void moveTo(float x, float y) {
        addCommand(MOVE_TO);
        addCoords(x, y);
    }

    @Override
    public void lineTo(float x, float y) {
        addCommand(LINE_TO);
        addCoords(x, y);
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        addCommand(CUBIC_TO);
        addCoords(x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void quadTo(float x1, float y1, float x2, float y2) {
        addCommand(QUAD_TO);
        addCoords(x1, y1, x2, y2);
    }

    @Override
    public void arcTo(float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y) {
        // For example, a large arc with sweep false is stored as 4 | 2 = 6.
        addCommand((byte) (ARC_TO | (largeArc ? 2 : 0) | (sweep ? 1 : 0)));
        addCoords(rx, ry, angle, x, y);
    }

    @Override
    public void close() {
        addCommand(CLOSE);
    }

    /** Replays the commands, in the order they were added, into the handler. */
    public void enumerate(PathHandler handler) {
        int c = 0;
        for (int i = 0; i < this.commandCount; i++) {
            byte command = this.commands[i];
            switch (command) {
                case MOVE_TO:
                    handler.moveTo(this.coords[c], this.coords[c + 1]);
                    c += 2;
                    break;
                case LINE_TO:
                    handler.lineTo(this.coords[c], this.coords[c + 1]);
                    c += 2;
                    break;
                case CUBIC_TO:
                    handler.cubicTo(this.coords[c], this.coords[c + 1], this.coords[c + 2], this.coords[c + 3], this.coords[c + 4], this.coords[c + 5]);
                    c += 6;
                    break;
                case QUAD_TO:
                    handler.quadTo(this.coords[c], this.coords[c + 1], this.coords[c + 2], this.coords[c + 3]);
                    c += 4;
                    break;
                case CLOSE:
                    handler.close();
                    break;
                default:
                    // Command bytes 4 to 7 land here. For 6, (6 & 2) gives largeArc true and (6 &
                    // 1) gives sweep false, and the five floats are read as rx, ry, angle, x and
                    // y.
                    handler.arcTo(this.coords[c], this.coords[c + 1], this.coords[c + 2], (command & 2) != 0, (command & 1) != 0, this.coords[c + 3], this.coords[c + 4]);
                    c += 5;
                    break;
            }
        }
    }

    private void addCommand(byte command) {
        if (this.commandCount == this.commands.length) {
            // Doubling keeps appends cheap on average. The array starts with 8 slots, so the first
            // growth comes with the ninth command.
            this.commands = Arrays.copyOf(this.commands, this.commandCount * 2);
        }
        this.commands[this.commandCount++] = command;
    }

    private void addCoords(float... values) {
        if (this.coordCount + values.length > this.coords.length) {
            // The new size is never less than the size this append needs, even where doubling
            // alone would fall short.
            this.coords = Arrays.copyOf(this.coords, Math.max(this.coords.length * 2, this.coordCount + values.length));
        }
        System.arraycopy(values, 0, this.coords, this.coordCount, values.length);
        this.coordCount += values.length;
    }
}
