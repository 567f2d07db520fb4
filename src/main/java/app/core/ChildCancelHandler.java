package app.core;

/**
 * A child's link to its parent job: handleThrowable hands the child's failure to the parent and
 * tells whether the parent took it.
 */
public interface ChildCancelHandler {
    /**
     * A false result leaves the failure with the child.
     */
    boolean handleThrowable(Throwable cause);
}
