/*
 * Provides four shared two-argument functions, chosen by the kind passed to the constructor and
 * dispatched in invoke. Kind 0 joins elements into a comma-separated string. Kind 1 merges an
 * element into an accumulated context. Kinds 2 and 3 pass a cancellation signal and an action on
 * to CredentialProviderController.c and return Unit. An instance holds no state beyond its kind,
 * so the static constants can be shared by every caller.
 */
package app.core;

import android.os.CancellationSignal;

import androidx.credentials.playservices.controllers.CredentialProviderController;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ChainedAccumulator extends Lambda implements Function2 {
    public static final ChainedAccumulator ACCUMULATE_STRINGS = new ChainedAccumulator(2, 0);
    public static final ChainedAccumulator ACCUMULATE_CONTEXT = new ChainedAccumulator(2, 1);
    public static final ChainedAccumulator CANCEL_SIGNAL = new ChainedAccumulator(2, 2);
    public static final ChainedAccumulator CANCEL_SIGNAL_SIGN_IN = new ChainedAccumulator(2, 3);
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and every other value, 3
     * included, takes the default branch.
     */
    public final int kind;

    /**
     * arity goes to Lambda; every constant passes 2, which matches invoke's two arguments.
     */
    public ChainedAccumulator(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // app.core.Function2
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String acc = (String) first;
                ErrorHandlerBase element = (ErrorHandlerBase) second;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // An empty accumulator means this is the first element, so no separator is added:
                // "" with A gives "A", then "A" with B gives "A, B".
                if (acc.length() == 0) {
                    return element.toString();
                }
                return acc + ", " + element;
            case 1:
                Composable accContext = (Composable) first;
                ErrorHandlerBase contextElement = (ErrorHandlerBase) second;
                Intrinsics.checkNotNullParameter(accContext, "acc");
                Intrinsics.checkNotNullParameter(contextElement, "element");
                // Drop the element's key from the accumulated context, then keep the interceptor outermost
                Composable remaining = accContext.compose(contextElement.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // If removing the key left an empty context, the element alone is the result.
                if (remaining != emptyCoroutineContext) {
                    ModuleHandler moduleHandler = ModuleHandler.HANDLER_6;
                    ContextInterceptor contextInterceptor = (ContextInterceptor) remaining.transform(moduleHandler);
                    // With no interceptor in what remains, the element is simply put in front of
                    // the remaining context.
                    if (contextInterceptor == null) {
                        return new CombinedContext(contextElement, remaining);
                    }
                    Composable rest = remaining.compose(moduleHandler);
                    // Example: if remaining holds only interceptor I, rest is empty and the result
                    // is (I, element). If it also holds X, the result is (I, (element, X)).
                    if (rest == emptyCoroutineContext) {
                        return new CombinedContext(contextInterceptor, contextElement);
                    }
                    return new CombinedContext(contextInterceptor, new CombinedContext(contextElement, rest));
                }
                return contextElement;
            case 2:
                CancellationSignal signal = (CancellationSignal) first;
                ConnectionAction f = (ConnectionAction) second;
                // Only the action is null-checked; the signal is passed on as it is, null
                // included.
                Intrinsics.checkNotNullParameter(f, "f");
                CredentialProviderController.c(signal, f);
                return unit;
            // Kind 3 lands here and does exactly what kind 2 does.
            default:
                CancellationSignal intentSignal = (CancellationSignal) first;
                ConnectionAction intentAction = (ConnectionAction) second;
                Intrinsics.checkNotNullParameter(intentAction, "f");
                CredentialProviderController.c(intentSignal, intentAction);
                return unit;
        }
    }
}
