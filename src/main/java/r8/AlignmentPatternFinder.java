package r8;

import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;

/**
 * Holds candidate centers in possibleCenters and scores three-run patterns found in image. The array
 * crossCheckStateCount is reused by every call to handlePossibleCenter, so calls on one instance must
 * not overlap.
 */
public final class AlignmentPatternFinder {
    public final BitMatrix image;
    /**
     * Keeps candidates across calls; in this class entries are only ever added, never removed.
     */
    public final ArrayList possibleCenters;
    public final int c;
    public final int d;
    public final int e;
    public final int f;
    public final float moduleSize;
    public final int[] crossCheckStateCount;

    /**
     * moduleSize is the expected length of every run that foundPatternCross checks.
     */
    public AlignmentPatternFinder(BitMatrix image, int c, int d, int e, int f, float moduleSize) {
        this.image = image;
        this.possibleCenters = new ArrayList(5);
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.moduleSize = moduleSize;
        // Index 1 counts the dark middle run; indexes 0 and 2 count the light runs above and below
        // it.
        this.crossCheckStateCount = new int[3];
    }

    // True when every run length lies within half a module of the module size.
    public final boolean foundPatternCross(int[] counts) {
        float moduleSize = this.moduleSize;
        // A run passes only if it differs from moduleSize by less than half of it. With 4 each count must be 3,
        // 4 or 5.
        float maxVariance = moduleSize / 2.0F;
        // Reads three entries, so counts must hold at least three.
        for (int i = 0; i < 3; ++i) {
            if (Math.abs(moduleSize - (float) counts[i]) >= maxVariance) {
                return false;
            }
        }
        return true;
    }

    // Scans the column through the horizontal center up and down; returns a merged
    // center when a close one was seen before, otherwise remembers this one.
    public final AlignmentPattern handlePossibleCenter(int row, int endColumn, int[] counts) {
        // counts[1] is the dark middle run; counts[0] and counts[2] are the light runs on either
        // side, the last ending at endColumn.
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
        BitMatrix image = this.image;
        int rowCount = image.getHeight();
        int[] stateCount = this.crossCheckStateCount;
        // Cleared because crossCheckStateCount still holds counts from the previous call.
        stateCount[0] = 0;
        stateCount[1] = 0;
        stateCount[2] = 0;
        int y;
        // Walks up from row inclusive, so row itself counts toward the middle run.
        for (y = row; y >= 0 && image.get(column, y); --y) {
            // The check comes before the increment, so a run can reach maxCount+1 and then fail
            // the test below.
            if (stateCount[1] > maxCount) {
                break;
            }
            ++stateCount[1];
        }

        float centerY = Float.NaN;
        // y >= 0 means the dark run ended inside the image; reaching the top edge leaves no light
        // run above, so centerY stays NaN.
        if (y >= 0 && stateCount[1] <= maxCount) {
            while (y >= 0 && !image.get(column, y)) {
                if (stateCount[0] > maxCount) {
                    break;
                }
                ++stateCount[0];
                --y;
            }

            // A light run above longer than maxCount drops the candidate.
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

                    // A light run below longer than maxCount drops the candidate.
                    if (stateCount[2] <= maxCount) {
                        int finalStateCountTotal = stateCount[0];
                        finalStateCountTotal += stateCount[1];
                        finalStateCountTotal += stateCount[2];
                        // The vertical total must differ from the horizontal total by under 40%.
                        // With a total of 12, a difference of 4 passes (20<24) and 5 fails (25).
                        if (Math.abs(finalStateCountTotal - stateCountTotal) * 5 < stateCountTotal * 2 && this.foundPatternCross(stateCount)) {
                            // y sits just past the lower light run; stepping back over it and half
                            // the dark run gives the center. Example: y=30, counts 2,3,2 gives
                            // (30-2)-1.5 = 26.5.
                            centerY = (float) (y - stateCount[2]) - (float) stateCount[1] / 2.0F;
                        }
                    }
                }
            }
        }

        // NaN marks every rejection above, so only a confirmed cross reaches the list.
        if (!Float.isNaN(centerY)) {
            // The module size is estimated as the mean of the three horizontal runs.
            float estimatedModuleSize = (float) (counts[0] + counts[1] + counts[2]) / 3.0F;
            ArrayList centers = this.possibleCenters;
            for (Object next : centers) {
                AlignmentPattern center = (AlignmentPattern) next;
                // A stored center within one estimated module on both axes counts as the same
                // pattern.
                if (Math.abs(centerY - center.y) <= estimatedModuleSize) {
                    float x = center.x;
                    if (Math.abs(centerX - x) <= estimatedModuleSize) {
                        float size = center.estimatedModuleSize;
                        float moduleSizeDiff = Math.abs(estimatedModuleSize - size);
                        // Sizes agree when they differ by at most 1 or by at most the stored size.
                        // Example: with a stored size of 4, any new size from 0 to 8 passes.
                        if (moduleSizeDiff <= 1.0F || moduleSizeDiff <= size) {
                            float combinedX = (x + centerX) / 2.0F;
                            float combinedY = (center.y + centerY) / 2.0F;
                            // Returns a merged center without changing the stored list.
                            return new AlignmentPattern(combinedX, combinedY, (size + estimatedModuleSize) / 2.0F);
                        }
                    }
                }
            }

            // The first sighting is only remembered, and null is returned. A later nearby hit is
            // needed to get a center back.
            centers.add(new AlignmentPattern(centerX, centerY, estimatedModuleSize));
        }

        // Also null whenever any cross-check above failed.
        return null;
    }
}
