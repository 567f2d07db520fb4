package app.core;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A value of a screen read on first use. With a class and one producer it is the screen's
 * navigation arguments (see NavArgsLazy); with the store, factory and extras producers it is a
 * view model (see LazyViewModel).
 */
public final class ViewModelDelegate implements Lazy {
    /**
     * Every call is forwarded, so caching and first-use timing are the delegate's.
     */
    public final Lazy delegate;

    public ViewModelDelegate(KClass navArgsClass, Function0 argumentProducer) {
        // The arguments are read once, through the producer, on the first getValue.
        this.delegate = new NavArgsLazy(navArgsClass, argumentProducer);
    }

    public ViewModelDelegate(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // The producers are asked when the view model is first read, not when this is built.
        this.delegate = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }

    @Override
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public final boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
