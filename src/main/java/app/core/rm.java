package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The view model's scope under the short name the profile settings clicks call it by.
 */
public final class rm {
    private rm() {
    }

    public static CoroutineScope a0(ViewModel viewModel) {
        return ResultKt.viewModelScope(viewModel);
    }
}
