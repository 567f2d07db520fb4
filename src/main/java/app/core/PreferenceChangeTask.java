/*
 * Runs one listener's onSharedPreferenceChanged as a coroutine body. invoke builds a fresh task
 * for the given continuation through create and runs its body with Unit. The body then calls the
 * listener with the stored preferences and key.
 */
package app.core;

import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that tells one registered listener that key changed in the given store;
 * PreferenceStore launches one per listener so a slow listener does not hold up the others.
 */
public final class PreferenceChangeTask extends SuspendLambda implements Function2 {
    public final SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final SharedPreferences sharedPreferences;
    public final String key;

    public PreferenceChangeTask(SharedPreferences.OnSharedPreferenceChangeListener listener, SharedPreferences sharedPreferences, String key, Continuation continuation) {
        // Arity 2, because the lambda takes a coroutine scope and a continuation.
        super(2, continuation);
        this.listener = listener;
        this.sharedPreferences = sharedPreferences;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // create copies the three fields into a new instance, so each launch runs on its own task.
        PreferenceChangeTask task = (PreferenceChangeTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs straight through here and Unit is returned.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PreferenceChangeTask(this.listener, this.sharedPreferences, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it and the listener is not
        // called.
        ResultKt.throwOnFailure(result);
        this.listener.onSharedPreferenceChanged(this.sharedPreferences, this.key);
        return Unit.INSTANCE;
    }
}
