package app.core;

/**
 * A lifecycle owner that hosts UI work, such as a fragment's view.
 */
public interface LifecycleHost extends LifecycleOwner {
}
