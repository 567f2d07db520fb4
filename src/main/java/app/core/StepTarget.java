package app.core;

/**
 * Where a collecting step sends what it collects (SuspendCollectStep's downstream).
 */
public interface StepTarget {
}
