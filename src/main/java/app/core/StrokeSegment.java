/*
 * A fixed point that accumulates a direction for a stroke joint. The constructor stores a unit
 * direction, and advance and merge add further directions to it.
 */
package app.core;

public final class StrokeSegment {
    public boolean isCusp = false;
    public float dirX = 0.0f;
    public float dirY = 0.0f;
    public final float x;
    public final float y;

    /**
     * An input of zero length leaves the direction at (0,0).
     */
    public StrokeSegment(float f, float f2, float f3, float f4) {
        this.x = f;
        this.y = f2;
        double sqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (sqrt != 0.0d) {
            this.dirX = (float) (f3 / sqrt);
            this.dirY = (float) (f4 / sqrt);
        }
    }

    public final void advance(float f, float f2) {
        float f3 = f - this.x;
        float f4 = f2 - this.y;
        double sqrt = Math.sqrt((f4 * f4) + (f3 * f3));
        if (sqrt != 0.0d) {
            f3 = (float) (f3 / sqrt);
            f4 = (float) (f4 / sqrt);
        }
        float f5 = this.dirX;
        // An exact reversal, such as direction (1,0) meeting a point straight to the left, would
        // sum to zero. The direction instead becomes the perpendicular (0,-1), and the joint is
        // marked a cusp. Other sums are left unnormalized.
        if (f3 == (-f5) && f4 == (-this.dirY)) {
            this.isCusp = true;
            this.dirX = -f4;
            this.dirY = f3;
            return;
        }
        this.dirX = f5 + f3;
        this.dirY += f4;
    }

    public final void merge(StrokeSegment strokeSegment) {
        float f = strokeSegment.dirX;
        float f2 = this.dirX;
        if (f == (-f2) && strokeSegment.dirY == (-this.dirY)) {
            this.isCusp = true;
            this.dirX = -strokeSegment.dirY;
            this.dirY = strokeSegment.dirX;
            return;
        }
        this.dirX = f2 + f;
        this.dirY += strokeSegment.dirY;
    }

    @Override
    public final String toString() {
        return "(" + this.x + "," + this.y + " " + this.dirX + "," + this.dirY + ")";
    }
}
