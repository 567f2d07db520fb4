package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An owner that knows how to make its own view models: activities and fragments.
 */
public interface HasDefaultViewModelProviderFactory {
    ViewModelProvider.Factory getDefaultViewModelProviderFactory();

    /**
     * The extras handed to that factory when a view model is made.
     */
    CreationExtras getDefaultViewModelCreationExtras();
}
