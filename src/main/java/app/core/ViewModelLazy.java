package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * The name the sign-in screens give their lazily made view model; see LazyViewModel.
 */
public final class ViewModelLazy extends LazyViewModel {
    public ViewModelLazy(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        // Adds nothing; the behaviour is all LazyViewModel's.
        super(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
