package app.core;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's view model, made on first use (the lifecycle library's ViewModelLazy): the producers
 * give the store to keep it in, the factory that makes it and the extras handed to the factory;
 * a view model already in that store is reused. The producers are asked only on first use, as the
 * owner they read may not exist before the screen is attached.
 */
public class LazyViewModel implements Lazy {
    public final KClass viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private Object cached;

    public LazyViewModel(KClass viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object getValue() {
        Object viewModel = this.cached;
        // A null cache means not made yet; the producers run only here, on first use.
        if (viewModel == null) {
            ViewModelStore store = (ViewModelStore) this.storeProducer.invoke();
            ViewModelProvider.Factory factory = (ViewModelProvider.Factory) this.factoryProducer.invoke();
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            // The provider returns a model already in the store for this class instead of making a
            // new one, so the screen keeps its model when recreated.
            viewModel = new ViewModelProvider(store, factory, extras).get(JvmClassMappingKt.getJavaClass(this.viewModelClass));
            this.cached = viewModel;
        }
        return viewModel;
    }

    @Override
    public final boolean isInitialized() {
        // True only after getValue has run; this never asks the producers.
        return this.cached != null;
    }

    /** The store of the owner a lazy owner holds (resolving it on first use). */
    public static ViewModelStore storeOf(Lazy owner) {
        // Reading the value resolves the lazy owner if it was not resolved yet.
        return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }

    /**
     * The extras the owner a lazy owner holds hands to factories: its default extras (the
     * Application, for activities and fragments), none for other owners.
     */
    public static CreationExtras extrasOf(Lazy owner) {
        Object value = owner.getValue();
        // Checked before CreationExtrasOwner, so an owner that is both gives the extras from this
        // interface.
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelCreationExtras();
        }
        if (value instanceof CreationExtrasOwner) {
            return ((CreationExtrasOwner) value).getDefaultViewModelCreationExtras();
        }
        // Owners of neither kind give empty extras, so factories find no entries.
        return CreationExtras.Empty.INSTANCE;
    }
}
