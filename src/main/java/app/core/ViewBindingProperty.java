package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleRegistry;

import kotlin.jvm.functions.Function1;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

/**
 * A screen's view binding (by viewBinding): bound to the fragment's current view on first read
 * with the binding's bind(View) function, and kept until that view is destroyed; the next view
 * gets a new binding. It is released after the view's own teardown has run, so onDestroyView can
 * still read it, and onViewDestroyed is then called with it (to drop adapters and listeners).
 */
public class ViewBindingProperty<T> implements ReadOnlyProperty<Object, T> {
    /**
     * One handler on the main looper, shared by all properties, so releases run on the main thread
     * after the current lifecycle dispatch has finished.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final Fragment fragment;
    public final Function1 viewBindingFactory;
    public final Function1 onViewDestroyed;
    /**
     * Reused only while the fragment's view is still boundView. A new view gets a new binding.
     */
    private T binding;
    private View boundView;

    public ViewBindingProperty(Fragment fragment, Function1<? super View, ? extends T> viewBindingFactory, Function1<? super T, ?> onViewDestroyed) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        this.onViewDestroyed = onViewDestroyed;
    }

    @Override
    public final T getValue(Object thisRef, KProperty<?> property) {
        return get();
    }

    /** As the screens read it with a property reference of the code's own reference types. */
    public final T getValue(Object thisRef, Object property) {
        return get();
    }

    /** The name some screens read their binding by. */
    public final T getBinding(Object thisRef, Object property) {
        return get();
    }

    @SuppressWarnings("unchecked")
    public final T get() {
        View view = this.fragment.getView();
        T current = this.binding;
        // A binding is reused only for the view it was made from. After the view is recreated, the
        // old binding is replaced even if its posted release has not run yet.
        if (current != null && view == this.boundView) {
            return current;
        }
        // Once onDestroyView has returned, the fragment's view is null. Reads from then on throw
        // rather than bind to nothing.
        if (view == null) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        // The factory runs before the lifecycle check, so a read during teardown still gets a
        // working binding.
        T created = (T) this.viewBindingFactory.invoke(view);
        LifecycleRegistry viewLifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        if (viewLifecycle.getCurrentState() == CoroutineContextHolder.DESTROYED) {
            // Read during the view's teardown: nothing would release it, so it is not kept.
            return created;
        }
        // Only bindings kept here get an observer. Each observer releases exactly the binding it
        // was made with.
        this.binding = created;
        this.boundView = view;
        viewLifecycle.addObserver(new ReleaseOnDestroy(created));
        return created;
    }

    private void release(T released) {
        // A release that comes late, after a newer view's binding took over, must not clear that
        // binding. onViewDestroyed is still called for the old one.
        if (this.binding == released) {
            this.binding = null;
            this.boundView = null;
        }
        this.onViewDestroyed.invoke(released);
    }

    /** Releases one binding once the view it was bound to is destroyed. */
    private final class ReleaseOnDestroy implements StateChangeObserver {
        private final T bound;

        ReleaseOnDestroy(T bound) {
            this.bound = bound;
        }

        @Override
        public void onStateChanged(LifecycleSource lifecycleSource, LifecycleEvent lifecycleEvent) {
            if (lifecycleEvent == LifecycleEvent.ON_DESTROY) {
                // Posted: the view lifecycle ends before onDestroyView, which may still read it.
                mainHandler.post(() -> release(this.bound));
            }
        }
    }
}
