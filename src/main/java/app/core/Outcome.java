package app.core;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * The result of a check (EmailValidator): VALID, or a ValidationFailure with the message to show.
 * Also the name the sign-in screens reach Result's helpers by.
 */
public interface Outcome {
    /**
     * A single shared instance, so callers can test validity with ==.
     */
    Outcome VALID = new Outcome() {
        @Override
        public String toString() {
            return "Valid";
        }
    };

    /** A caught error in place of a value, tested with instanceof ResultFailure. */
    static Object createFailure(Throwable exception) {
        // Returned as Object so it can stand where a value would.
        return new ResultFailure(exception);
    }

    static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ResultKt.viewModelScope(viewModel);
    }
}
