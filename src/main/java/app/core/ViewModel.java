package app.core;

/**
 * Base of the app's view models; the lifecycle library's ViewModel, so stores, providers and
 * viewModelScope take them as they are.
 */
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
}
