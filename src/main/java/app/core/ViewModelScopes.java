package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * A view model's scope (viewModelScope) under the name the sign-in screens call it by.
 */
public final class ViewModelScopes {
    private ViewModelScopes() {
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        // Delegates to ResultKt; the scope is cancelled when the view model is cleared.
        return ResultKt.viewModelScope(viewModel);
    }
}
