package app.core;

import java.util.concurrent.CompletableFuture;

/**
 * A worker result completed by whoever runs the work, with a value or an exception.
 */
public final class ResultFuture extends CompletableFuture<Object> implements AsyncResult {
}
