package com.caltarex.vpn;

import android.app.Application;

import app.core.Analytics;
import app.core.AnimationUtils;
import app.core.AppContext;
import app.core.AppGlobals;
import app.core.AppUtils;
import app.core.ApplicationContextProvider;
import app.core.BugsnagStarter;
import app.core.DispatchLambda;
import app.core.InstallStart;
import app.core.ServiceLocator;
import app.core.ServiceRegistry;
import app.core.CrashReporter;

import kotlin.jvm.JvmClassMappingKt;

/**
 * The application: stores its context where the code reads it, starts the dependency container
 * with the app's modules, then crash reporting and analytics,
 * and the install count and attribution.
 */
public final class VpnApplication extends Application {
    // Read by the startKoin declarations, so that this class is initialised before they run.
    public static int clinitMarker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every context holder is set before startKoin, so anything the container starts can
        // already read a context.
        ServiceLocator.appContext = this;
        AppContext.context = this;
        AppGlobals.context = this;
        ApplicationContextProvider.context = this;
        AnimationUtils.startKoin(new DispatchLambda(28));
        // Valid only after startKoin above: the instance is looked up by the CrashReporter type
        // and cast to BugsnagStarter.
        BugsnagStarter bugsnag = (BugsnagStarter) ((ServiceRegistry) AppUtils.requireKoinApplication().container).scope.get(JvmClassMappingKt.getKotlinClass(CrashReporter.class), null);
        bugsnag.startChecked(true);
        Analytics.Companion.getInstance().initialize();
        // Runs after analytics is initialised; the install report carries the analytics device id.
        InstallStart.INSTANCE.start(this);
    }
}
