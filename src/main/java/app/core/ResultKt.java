package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.CoroutineScope;

/**
 * Result helpers for hand-written continuations (the values are kotlin.Result's own), view model
 * scopes, and the child lookup of view bindings. Also the base of result values such as ValidationFailure.
 */
public class ResultKt {
    /**
     * Protected so that result value types can extend this class.
     */
    protected ResultKt() {
    }

    /**
     * The view model's scope (viewModelScope): on the main thread, cancelled when the view model
     * is cleared.
     */
    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * Returns the same scope as viewModelScope.
     */
    public static CoroutineScope getViewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** The boxed failure that resumeWith expects for a thrown error. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** Rethrows the error when a continuation was resumed with a failure. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /**
     * Looks for id among the children of root only, so a root with that id itself is not a
     * match; used by bindings whose layout root is a merge or include.
     */
    public static View findChildViewById(int id, View root) {
        // A plain View has no children, so nothing can match.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        // Children are searched in index order, and the first match wins.
        for (int i = 0; i < count; i++) {
            // findViewById checks the child itself first, then its descendants, depth first.
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
