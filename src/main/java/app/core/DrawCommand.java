/*
 * Abstract drawing step covering the int range from start to end, drawn into a DrawScope.
 */
package app.core;

public abstract class DrawCommand {
    public final int end;
    public final int start;

    public abstract void draw(DrawScope drawScope);

    public DrawCommand(int i, int i2) {
        this.start = i;
        this.end = i2;
    }
}
