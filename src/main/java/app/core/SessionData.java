package app.core;

/**
 * A session that StoreSessionCoroutine submits to its token sink.
 */
public interface SessionData {
}
