package app.core;

/**
 * Keys of the extras a model factory gets.
 */
public final class ExtraKeys {
    /** The key the model is kept under in its store. */
    public static final String MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

    private ExtraKeys() {
    }
}
