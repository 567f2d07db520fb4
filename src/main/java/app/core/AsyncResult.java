package app.core;

import java.util.concurrent.Future;

/**
 * A worker's answer that is ready later: a value, or the failure that ended the call.
 */
public interface AsyncResult extends Future<Object> {
}
