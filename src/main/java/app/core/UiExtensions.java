package app.core;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launcher, keyboard and theme helpers of the sign-in screens.
 */
public final class UiExtensions {
    private UiExtensions() {
    }

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Passes the mask through unchanged; its set bits make CoroutineFactory use defaults in
        // place of the context or start passed.
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    public static int resolveColorAttribute(Context context, int attributeId) {
        return ThemeUtils.resolveColor(context, attributeId);
    }

    /** Runs onDone when the keyboard's done key is pressed, and consumes that key. */
    public static void setOnImeDoneListener(EditText editText, Function0 onDone) {
        // Android keeps one editor action listener per view, so this replaces any set before.
        editText.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onDone.invoke();
                return true;
            }
            // Returning false for next, search and other actions leaves them to the platform's
            // default handling.
            return false;
        });
    }

    /** Posted, so that it also works before the view is attached. */
    public static void showKeyboard(EditText editText) {
        editText.post(new ShowSoftInputRunnable(true, editText));
    }

    /**
     * Focuses editText and asks for the keyboard after delayMillis, giving a screen transition
     * time to end. mask is Kotlin's default-argument mask; the only defaulted argument left is
     * the focus request, which is always made.
     */
    public static void requestFocusDelayed(EditText editText, long delayMillis, int mask) {
        // The delay counts from this call; a delay of 0 still waits for the current UI message to
        // finish.
        editText.postDelayed(new ShowSoftInputRunnable(true, editText), delayMillis);
    }

    /** The coroutine scope of the fragment's lifecycle (lifecycleScope). */
    public static LifecycleScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }
}
