package app.core;

/**
 * An image target that also follows a lifecycle (ImageTarget.listener); it is dropped from the
 * lifecycle with its request.
 */
public interface RequestListener extends StateObserver {
}
