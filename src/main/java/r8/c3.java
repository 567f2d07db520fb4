package r8;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * Holds candidate centers in b and scores three-run patterns found in a. The array h is reused by
 * every call to b, so calls on one instance must not overlap.
 */
public final class c3 {
    public final BitMatrix a;
    public final ArrayList b;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float g;
    public final int[] h;

    public c3(BitMatrix a, int c, int d, int e, int f, float g) {
        this.a = a;
        this.b = new ArrayList(5);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = new int[3];
    }

    // True when every run length lies within half a module of the module size.
    public final boolean a(int[] counts) {
        float moduleSize = this.g;
        // A run passes only if it differs from g by less than g/2. With g=4 each count must be 3,
        // 4 or 5.
        float maxVariance = moduleSize / 2.0F;
        for (int i = 0; i < 3; ++i) {
            if (Math.abs(moduleSize - (float) counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // Scans the column through the horizontal center up and down; returns a merged
    // center when a close one was seen before, otherwise remembers this one.
    public final b3 b(int row, int endColumn, int[] counts) {
        int first = counts[0];
        int middle = counts[1];
        int last = counts[2];
        int stateCountTotal = first + middle + last;
        // Center of the middle run. Example: endColumn=20, counts 2,3,2 gives (20-2)-1.5 = 16.5,
        // and the column scanned is 16.
        float centerX = (float) (endColumn - last) - (float) middle / 2.0F;
        int column = (int) centerX;
        // A vertical run longer than twice the horizontal middle run ends the scan with no center.
        int maxCount = middle * 2;
        BitMatrix image = this.a;
        int rowCount = image.getHeight();
        int[] stateCount = this.h;
        // Cleared because h still holds counts from the previous call.
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int y;
        // Walks up from row inclusive, so row itself counts toward the middle run.
        for (y = row; y >= 0 && image.get(column, y); --y) {
            if (stateCount[1] > maxCount) {
                break;
            }
            ++stateCount[1];
        }

        float centerY = Float.NaN;
        if (y >= 0 && stateCount[1] <= maxCount) {
            while (y >= 0 && !image.get(column, y)) {
                if (stateCount[0] > maxCount) {
                    break;
                }
                ++stateCount[0];
                --y;
            }

            if (stateCount[0] <= maxCount) {
                // Starts at row+1 so row is not counted twice.
                for (y = row + 1; y < rowCount && image.get(column, y); ++y) {
                    if (stateCount[1] > maxCount) {
                        break;
                    }
                    ++stateCount[1];
                }

                // Reaching the bottom edge leaves no room for the closing run, so the candidate is
                // dropped.
                if (y != rowCount && stateCount[1] <= maxCount) {
                    while (y < rowCount && !image.get(column, y)) {
                        if (stateCount[2] > maxCount) {
                            break;
                        }
                        ++stateCount[2];
                        ++y;
                    }

                    if (stateCount[2] <= maxCount) {
                        int finalStateCountTotal = stateCount[0];
                        finalStateCountTotal += stateCount[1];
                        finalStateCountTotal += stateCount[2];
                        // The vertical total must differ from the horizontal total by under 40%.
                        // With a total of 12, a difference of 4 passes (20<24) and 5 fails (25).
                        if (Math.abs(finalStateCountTotal - stateCountTotal) * 5 < stateCountTotal * 2 && this.a(stateCount)) {
                            centerY = (float) (y - stateCount[2]) - (float) stateCount[1] / 2.0F;
                        }
                    }
                }
            }
        }

        if (!Float.isNaN(centerY)) {
            // The module size is estimated as the mean of the three horizontal runs.
            float estimatedModuleSize = (float) (counts[0] + counts[1] + counts[2]) / 3.0F;
            ArrayList centers = this.b;
            for (Object next : centers) {
                b3 center = (b3) next;
                if (Math.abs(centerY - center.b) <= estimatedModuleSize) {
                    float x = center.a;
                    if (Math.abs(centerX - x) <= estimatedModuleSize) {
                        float size = center.c;
                        float moduleSizeDiff = Math.abs(estimatedModuleSize - size);
                        if (moduleSizeDiff <= 1.0F || moduleSizeDiff <= size) {
                            float combinedX = (x + centerX) / 2.0F;
                            float combinedY = (center.b + centerY) / 2.0F;
                            // Returns a merged center without changing the stored list.
                            return new b3(combinedX, combinedY, (size + estimatedModuleSize) / 2.0F);
                        }
                    }
                }
            }

            // The first sighting is only remembered, and null is returned. A later nearby hit is
            // needed to get a center back.
            centers.add(new b3(centerX, centerY, estimatedModuleSize));
        }

        return null;
    }
}
