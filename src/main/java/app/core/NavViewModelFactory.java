package app.core;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

/**
 * The default factory of a back stack entry's view models: they are made with the Application
 * when their constructor takes it, and get the entry's arguments among their creation extras.
 */
public final class NavViewModelFactory implements ViewModelProvider.Factory {
    // Extras key under which the entry's arguments reach the view model's factory.
    public static final CreationExtras.Key<Bundle> DEFAULT_ARGS_KEY = new CreationExtras.Key<Bundle>() {
    };

    public final Application application;
    public final NavBackStackEntry owner;
    public final Bundle defaultArgs;
    private final ViewModelProvider.AndroidViewModelFactory delegate;

    public NavViewModelFactory(Application application, NavBackStackEntry owner, Bundle defaultArgs) {
        this.application = application;
        this.owner = owner;
        this.defaultArgs = defaultArgs;
        // The delegate creates AndroidViewModel subclasses with the Application and other view
        // models through their no-argument constructor.
        this.delegate = new ViewModelProvider.AndroidViewModelFactory(application);
    }

    @Override
    public ViewModel create(Class<?> modelClass) {
        // The no-extras form takes the same path, so the default arguments still reach the model.
        return create(modelClass, CreationExtras.Empty.INSTANCE);
    }

    @Override
    public ViewModel create(Class<?> modelClass, CreationExtras extras) {
        // A copy is made, so the caller's extras object is left unchanged.
        MutableCreationExtras withArgs = new MutableCreationExtras(extras);
        // Without default arguments the key is not set here, and any value the given extras
        // carried for it stays.
        if (this.defaultArgs != null) {
            withArgs.set(DEFAULT_ARGS_KEY, this.defaultArgs);
        }
        return this.delegate.create(modelClass, withArgs);
    }
}
