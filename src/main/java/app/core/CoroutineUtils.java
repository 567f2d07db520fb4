package app.core;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * kotlinx's job helpers and enum entries under the name the snackbar view and DividerDecoration
 * call them by.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // A job without a parent, so cancelling the view's work touches nothing else.
    public static CompletableJob newJob() {
        // The job has no parent, so cancelling the view's work touches nothing else.
        return JobKt.Job(null);
    }

    public static void cancel(Job job) {
        // Cancels with no cause, and job's children are cancelled with it.
        job.cancel(null);
    }

    public static EnumEntryList enumEntries(Enum[] entries) {
        return new EnumEntryList(entries);
    }
}
