package app.core;

import android.widget.EditText;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Launcher and input helpers of the account creation screens.
 */
public final class LaunchUtils {
    private LaunchUtils() {
    }

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Each set bit of mask means that argument takes its default instead of the value passed.
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    /** The keyboard's done key on the input submits, as the screen's button does. */
    public static void setupListener(EditText editText, Function0 onDone) {
        UiExtensions.setOnImeDoneListener(editText, onDone);
    }
}
