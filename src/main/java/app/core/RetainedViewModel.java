package app.core;

/**
 * A view model kept across configuration changes that holds nothing of its own; ViewModelFactory
 * makes it for kind 1.
 */
public final class RetainedViewModel extends ViewModel {
}
