package app.core;

/**
 * A remote service as the app calls it; ServiceBinderProxy is the one that goes through a binder.
 */
public interface BinderService {
}
