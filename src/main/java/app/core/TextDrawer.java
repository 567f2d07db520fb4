/*
 * Draws text runs one after another along a line, filling and stroking each as the renderer's
 * state asks.
 */
package app.core;

public class TextDrawer extends BugsnagHolder {
    public final SvgRenderer renderer;
    public float x;
    public float y;

    public TextDrawer(SvgRenderer renderer, float x, float y) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    @Override
    public void drawSegment(String str) {
        if (this.renderer.isVisible()) {
            RenderState state = this.renderer.state;
            if (state.hasFill) {
                this.renderer.canvas.drawText(str, this.x, this.y, state.fillPaint);
            }
            RenderState state2 = this.renderer.state;
            if (state2.hasStroke) {
                this.renderer.canvas.drawText(str, this.x, this.y, state2.strokePaint);
            }
        }
        // The pen moves even when nothing is drawn, measured with the fill paint, so invisible
        // text still takes up its width.
        this.x += this.renderer.state.fillPaint.measureText(str);
    }
}
