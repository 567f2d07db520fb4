/*
 * Holds mutable state for building a match range; the constructor starts all five range indices
 * and matchIndex at -1, and leaves negation and both bound flags false.
 */
package app.core;

public final class BuilderState {
    public final RangeBuilder range;
    public boolean negated;
    public boolean hasLowerBound;
    public boolean hasUpperBound;
    public int matchIndex;

    public BuilderState() {
        RangeBuilder rangeBuilder = new RangeBuilder();
        rangeBuilder.startIndex = -1;
        rangeBuilder.endIndex = -1;
        rangeBuilder.minIndex = -1;
        rangeBuilder.maxIndex = -1;
        rangeBuilder.lastIndex = -1;
        this.range = rangeBuilder;
        this.matchIndex = -1;
    }
}
