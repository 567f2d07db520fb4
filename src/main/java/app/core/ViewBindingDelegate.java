package app.core;

import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

/**
 * viewBinding as the sign-in screens call it.
 */
public final class ViewBindingDelegate {
    private ViewBindingDelegate() {
    }

    /** See ViewBindingDelegates.viewBinding. */
    public static <T> BindingProperty<T> viewBinding(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        return new BindingProperty<>(fragment, viewBindingFactory, onViewDestroyed);
    }

    /**
     * Runs block each time the owner is started and cancels it when the owner stops
     * (repeatOnLifecycle(STARTED)), so a view's collectors pause while it is not shown.
     */
    public static void launchRepeating(LifecycleOwner owner, kotlin.jvm.functions.Function2 block) {
        launchRepeating(owner, CoroutineContextHolder.STARTED, block);
    }

    /**
     * As launchRepeating, at the given state: block runs each time the owner reaches state and is
     * cancelled when the owner falls below it (repeatOnLifecycle(state)).
     */
    public static void launchRepeating(LifecycleOwner owner, CoroutineContextHolder state, kotlin.jvm.functions.Function2 block) {
        LifecycleEvent startEvent = LifecycleEvent.upFrom(CoroutineContextHolder.values()[state.ordinal() - 1]);
        LifecycleEvent stopEvent = LifecycleEvent.downFrom(state);
        kotlinx.coroutines.Job[] running = new kotlinx.coroutines.Job[1];
        StateChangeObserver observer = (source, event) -> {
            if (event == startEvent && running[0] == null) {
                running[0] = CoroutineFactory.launch(LifecycleScope.of(owner), null, null, block, 3);
            } else if ((event == stopEvent || event == LifecycleEvent.ON_DESTROY) && running[0] != null) {
                running[0].cancel(null);
                running[0] = null;
            }
        };
        owner.getLifecycle().addObserver(observer);
    }
}
