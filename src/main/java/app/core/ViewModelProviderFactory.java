package app.core;

/**
 * Factory the app hands to a ViewModelProvider; it makes the app's own view models.
 */
public interface ViewModelProviderFactory extends androidx.lifecycle.ViewModelProvider.Factory {
    /**
     * The return type narrows to the app's base, so this factory makes only the app's view models.
     */
    @Override
    ViewModel create(Class modelClass);
}
