/*
 * Registration whose only own behavior is printing as the fixed text IN_PROGRESS.
 */
package app.core;

public final class InProgressStatus extends Registration {
    @Override
    public final String toString() {
        return "IN_PROGRESS";
    }
}
