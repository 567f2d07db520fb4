package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine scopes of app components.
 */
public final class ScopeUtils {
    /**
     * Holds only static helpers and is never instantiated.
     */
    private ScopeUtils() {
    }

    // On the main thread, cancelled when the view model is cleared.
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ResultKt.viewModelScope(viewModel);
    }
}
