package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * A launched coroutine as the app's code types it: its job, and the scope it runs in (as for
 * kotlinx.coroutines' own coroutines), so it can be cancelled either way.
 */
public interface ConnectivityListener extends Job, CoroutineScope {
}
