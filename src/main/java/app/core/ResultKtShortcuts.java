package app.core;

import android.view.View;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * Short-named entry points the code calls: view-binding child lookup, Result failure check and
 * a view model's scope. Each hands over to the ResultKt helper that does the work.
 */
public final class ResultKtShortcuts {
    /**
     * No instances; this class only holds static shortcuts.
     */
    private ResultKtShortcuts() {
    }

    /** findChildViewById: the view with id under root's children, or null. */
    public static View U(int id, View root) {
        // Null when root is not a ViewGroup or when no child holds id.
        return ResultKt.findChildViewById(id, root);
    }

    /** throwOnFailure: rethrows when a continuation was resumed with a failure. */
    public static void p0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** viewModelScope: the view model's main-thread scope, cancelled when it is cleared. */
    public static CoroutineScope a0(ViewModel viewModel) {
        // Returns the same scope on every call for the same view model.
        return ResultKt.viewModelScope(viewModel);
    }
}
