package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * An owner that supplies extras for making its view models.
 */
public interface CreationExtrasOwner {
    /**
     * The extras handed to the view model factory when it makes a view model.
     */
    CreationExtras getDefaultViewModelCreationExtras();
}
