// Stand-in for androidx.lifecycle.ViewModelProvider: finds a view model in a store by key, or
// makes it with the factory and keeps it there.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    /** Extras key under which the provider passes the key a view model is stored with. */
    public static final CreationExtras.Key<String> VIEW_MODEL_KEY = new CreationExtras.Key<String>() {
    };

    public interface Factory {
        ViewModel create(Class<?> modelClass);

        default ViewModel create(Class<?> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }

    /** Makes view models through their public no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

        @Override
        public ViewModel create(Class<?> modelClass) {
            try {
                return (ViewModel) modelClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            }
        }
    }

    /** Extras key under which an owner passes its Application. */
    public static final CreationExtras.Key<android.app.Application> APPLICATION_KEY = new CreationExtras.Key<android.app.Application>() {
    };

    /**
     * Makes view models through a constructor taking the Application when there is one, else
     * through the no-argument constructor.
     */
    public static class AndroidViewModelFactory extends NewInstanceFactory {
        private final android.app.Application application;

        public AndroidViewModelFactory(android.app.Application application) {
            this.application = application;
        }

        @Override
        public ViewModel create(Class<?> modelClass) {
            return create(modelClass, CreationExtras.Empty.INSTANCE);
        }

        @Override
        public ViewModel create(Class<?> modelClass, CreationExtras extras) {
            android.app.Application app = application != null ? application : extras.get(APPLICATION_KEY);
            if (app != null) {
                for (java.lang.reflect.Constructor<?> constructor : modelClass.getConstructors()) {
                    Class<?>[] params = constructor.getParameterTypes();
                    // Unlike the library, which hands the Application only to AndroidViewModel
                    // subclasses through their Application constructor, this stub uses any public
                    // one-argument constructor that accepts the application's class, on any
                    // ViewModel class.
                    if (params.length == 1 && params[0].isAssignableFrom(app.getClass())) {
                        try {
                            return (ViewModel) constructor.newInstance(app);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                        }
                    }
                }
            }
            // With no Application at hand, the library's factory throws for AndroidViewModel
            // subclasses, and its one-argument create throws when the factory was built without
            // one; this stub instead falls back to the no-argument constructor.
            return super.create(modelClass);
        }
    }

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras defaultExtras;

    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras defaultExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultExtras = defaultExtras;
    }

    public ViewModelProvider(ViewModelStore store, Factory factory) {
        this(store, factory, CreationExtras.Empty.INSTANCE);
    }

    public ViewModelProvider(ViewModelStoreOwner owner, Factory factory) {
        this(owner.getViewModelStore(), factory, CreationExtras.Empty.INSTANCE);
    }

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this(owner.getViewModelStore(), defaultFactory(owner), defaultExtras(owner));
    }

    private static Factory defaultFactory(ViewModelStoreOwner owner) {
        return owner instanceof app.core.HasDefaultViewModelProviderFactory
                ? ((app.core.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : NewInstanceFactory.INSTANCE;
    }

    private static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof app.core.HasDefaultViewModelProviderFactory
                ? ((app.core.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        String name = modelClass.getCanonicalName();
        if (name == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + name, modelClass);
    }

    public <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return modelClass.cast(existing);
        }
        MutableCreationExtras extras = new MutableCreationExtras(defaultExtras);
        extras.set(VIEW_MODEL_KEY, key);
        ViewModel created = factory.create(modelClass, extras);
        store.put(key, created);
        return modelClass.cast(created);
    }

    /** As get(key, Class) for a Kotlin class reference. */
    public <T extends ViewModel> T get(String key, kotlin.reflect.KClass<T> modelClass) {
        return get(key, kotlin.jvm.JvmClassMappingKt.getJavaClass(modelClass));
    }
}
