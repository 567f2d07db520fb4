/*
 * Computes float offsets from an index, a spacing and column widths.
 */
package app.core;

public abstract class SpacingMath {

    public static float offsetForIndex(int index, float spacing, float scaledColumnWidth) {
        // Index 0 and 1 both give spacing; index 3, spacing 8, width 20 gives 2*20+8=48.
        int max = Math.max(0, index - 1);
        return (max * scaledColumnWidth) + spacing;
    }

    public static float offsetForCenter(int index, float spacing, float mScaledColumnWidth) {
        if (index > 0) {
            return spacing + (mScaledColumnWidth / 2f);
        }
        return spacing;
    }

    public static float offsetForCenterAt(float spacing, float mScaledColumnWidth, float columnWidth, int index) {
        // Positive index ignores spacing: widths 20 and 10 give 25.
        if (index > 0) {
            return mScaledColumnWidth + (columnWidth / 2f);
        }
        return spacing;
    }

    public SpacingMath() {
    }

}
