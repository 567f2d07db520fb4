package app.core;

/**
 * Base of the view models that hold their state in plain fields (the two-factor backup code
 * screen, the Facebook sign-in page): a lifecycle ViewModel, kept by its screen's store and
 * cleared with it.
 */
public abstract class PlainViewModel extends ViewModel {
}
