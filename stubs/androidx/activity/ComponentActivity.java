// Stand-in for androidx.activity.ComponentActivity: an Activity with a lifecycle, a view model
// store kept across configuration changes, and the back-press dispatcher.
package androidx.activity;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.core.CreationExtrasOwner;
import app.core.HasDefaultViewModelProviderFactory;
import app.core.LifecycleEvent;
import app.core.LifecycleHost;
import app.core.ViewModelStoreOwner;

public class ComponentActivity extends Activity implements LifecycleHost, ViewModelStoreOwner, HasDefaultViewModelProviderFactory, CreationExtrasOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(() -> ComponentActivity.super.onBackPressed());

    public ComponentActivity() {
        // The platform reports each step of this activity to its own lifecycle callbacks after
        // create/start/resume and before pause/stop/destroy, which is when the lifecycle moves.
        registerActivityLifecycleCallbacks(new LifecycleReporter());
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
        }
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            if (retained instanceof ViewModelStore) {
                viewModelStore = (ViewModelStore) retained;
            } else {
                viewModelStore = new ViewModelStore();
            }
        }
        return viewModelStore;
    }

    /** Makes view models with the Application when their constructor takes it. */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Unlike the library, which gives a SavedStateViewModelFactory built with the intent's
        // extras, this factory offers no SavedStateHandle.
        return new ViewModelProvider.AndroidViewModelFactory(getApplication());
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        MutableCreationExtras extras = new MutableCreationExtras();
        if (getApplication() != null) {
            // Only the application is set here; the library also puts in the saved-state registry
            // owner, the view model store owner and the intent's extras as default args.
            extras.set(ViewModelProvider.APPLICATION_KEY, getApplication());
        }
        return extras;
    }

    /** Hands the view model store over to the activity that replaces this one after a rotation. */
    @Override
    public final Object onRetainNonConfigurationInstance() {
        // Returns the store itself, or null if it was never requested. The library wraps it with
        // the custom retained object and still carries over an earlier retained store that was
        // never requested.
        return viewModelStore;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    private final class LifecycleReporter implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
        }

        @Override
        public void onActivityPostStarted(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
        }

        @Override
        public void onActivityPostResumed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
        }

        @Override
        public void onActivityPrePaused(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
        }

        @Override
        public void onActivityPreStopped(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
        }

        @Override
        public void onActivityPreDestroyed(Activity activity) {
            lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
            // View models survive a configuration change; any other destroy ends them.
            if (!isChangingConfigurations()) {
                getViewModelStore().clear();
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
