package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collector of the requests the disk-usage side is asked to fetch; delegate() hands one over and
 * suspends until it is taken.
 */
public interface DiskUsageFetcher extends FlowCollector<TransferDestination> {
}
