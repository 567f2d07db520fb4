// Stand-in for androidx.work.BackoffPolicy (work-runtime 2.9): how the wait before a retried
// attempt grows with the attempt count.
package androidx.work;

public enum BackoffPolicy {
    EXPONENTIAL,
    LINEAR
}
