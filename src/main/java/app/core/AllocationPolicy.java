package app.core;

/**
 * Whether a decoded image may go into a hardware bitmap: only while the process has file
 * descriptors to spare, and only for a target large enough to gain from it.
 */
public interface AllocationPolicy {
    boolean isUnderFileLimit();

    /**
     * Judged on the requested target, so one image can qualify at one size and not at another.
     */
    boolean isLargeEnough(TargetSize targetSize);
}
