/*
 * Zero-argument lambda whose run builds one of several objects, chosen by type. The four Object
 * fields owner, scope, tag and input are reinterpreted for each case and cast when run executes. A
 * wrong type in any field therefore fails only then, with ClassCastException. Cases 0, 1, 3 and
 * the default construct settings, device data, event store or device-id store objects from a
 * module's parts. Case 2 instead starts a delayed transition and publishes a cancel action through
 * a Ref.
 */
package app.core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.Log;
import android.view.ViewGroup;

import androidx.fragment.app.DefaultSpecialEffectsController;

import com.bugsnag.android.RootDetector;
import com.bugsnag.android.SharedPrefMigrator;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ServiceFactory extends Lambda<Object> implements Computation {
    /**
     * Selects the branch in run: 0 to 3 pick a case, and any other value falls to the default.
     */
    public final int type;
    public final Object owner;
    public final Object scope;
    public final Object tag;
    public final Object input;
    
    /**
     * Field meanings depend on type; callers must pass objects that match the casts of the chosen
     * case.
     */
    public ServiceFactory(Object owner, Object scope, Object tag, Object input, int type) {
        super(0);
        this.type = type;
        this.owner = owner;
        this.scope = scope;
        this.tag = tag;
        this.input = input;
    }
    
    /**
     * Fixes type 1 and places each argument where case 1 reads it; label is not stored.
     */
    public ServiceFactory(ConnectivityMonitor connectivity, CrashReporterModule provider, String deviceId, String label, InternalErrorsHelper errorsHelper) {
        super(0);
        this.type = 1;
        this.scope = connectivity;
        this.owner = provider;
        this.tag = deviceId;
        this.input = errorsHelper;
    }
    
    @Override
    public final Object run() {
        switch (this.type) {
            // Here scope holds the launch and session monitors as primary and secondary, and tag
            // holds the ActivityManager as its secondary.
            case 0: {
                CrashReporterModule provider = (CrashReporterModule) owner;
                Context context = (Context) provider.context;
                PackageManager packageManager = context.getPackageManager();
                StorageManagerHolder trackers = (StorageManagerHolder) this.scope;
                StorageManagerHolder services = (StorageManagerHolder) this.tag;
                AppConfigHolder config = (AppConfigHolder) provider.config;
                LaunchCrashMonitor launchMonitor = (LaunchCrashMonitor) trackers.primary;
                SessionTracker sessionMonitor = (SessionTracker) trackers.secondary;
                ActivityManager activityManager = (ActivityManager) services.secondary;
                DeviceSource memoryState = (DeviceSource) this.input;
                return new ServiceSettings(context, packageManager, config, sessionMonitor, activityManager, launchMonitor, memoryState);
            }
            case 1: {
                CrashReporterModule provider = (CrashReporterModule) owner;
                Context context = (Context) provider.context;
                Resources resources = context.getResources();
                // The root detector comes from a lazy value, so it is created on first use here.
                RootDetector rootDetector = (RootDetector) provider.rootDetector.getValue();
                File dataDirectory = (File) provider.dataDirectory;
                StorageInfo storageInfo = (StorageInfo) provider.storageInfo;
                ConnectivityMonitor connectivity = (ConnectivityMonitor) this.scope;
                String deviceId = (String) this.tag;
                DeviceBuildInfo buildDetails = (DeviceBuildInfo) provider.buildDetails;
                InternalErrorsHelper errorsHelper = (InternalErrorsHelper) this.input;
                return new DeviceDataCollector(connectivity, context, resources, deviceId, buildDetails, dataDirectory, rootDetector, errorsHelper, storageInfo);
            }
            // owner is the transition effect, scope the container and tag the transition; input
            // must be a Ref.ObjectRef.
            case 2: {
                DefaultSpecialEffectsController.TransitionEffect effect = (DefaultSpecialEffectsController.TransitionEffect) owner;
                TransitionSupport transitionImpl = effect.transitionImpl;
                ViewGroup container = (ViewGroup) this.scope;
                Object transition = this.tag;
                // The controller is stored on the effect and tested in one step; a null controller
                // throws IllegalStateException before any cancel action is published.
                if ((effect.controller = transitionImpl.controlDelayedTransition(container, transition)) == null) {
                    String message = ("Unable to start transition " + transition + " for container " + container + ".").toString();
                    throw new IllegalStateException(message);
                }
                TransitionCancelAction cancelAction = new TransitionCancelAction(effect, transition, container);
                ((Ref.ObjectRef) this.input).element = cancelAction;
                // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                // enabled for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "Started executing operations from " + effect.firstOut + " to " + effect.lastIn);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unlike the other cases, owner here is a TrackerOwner and the config comes from
                // it.
                TrackerOwner provider = (TrackerOwner) owner;
                AppConfigHolder config = provider.config;
                StorageInfo storageInfo = config.storageInfo;
                InternalErrorsTracker delegate = (InternalErrorsTracker) provider.primaryLazy.getValue();
                InternalErrorsHelper errorsHelper = (InternalErrorsHelper) this.tag;
                CallbackRegistry callbacks = (CallbackRegistry) this.input;
                LibraryInfo libraryInfo = (LibraryInfo) this.scope;
                return new EventStore(config, storageInfo, libraryInfo, errorsHelper, delegate, callbacks);
            }
            // Any type other than 0 to 3, including negatives, lands here with owner as the
            // module, scope the context and tag the config.
            default: {
                SharedPrefMigrator prefMigrator = (SharedPrefMigrator) ((CrashReporterModule) owner).prefMigrator.getValue();
                StorageInfo storageInfo = (StorageInfo) this.input;
                Context context = (Context) this.scope;
                AppConfigHolder config = (AppConfigHolder) this.tag;
                return new DeviceIdStore(context, prefMigrator, config, storageInfo);
            }
        }
    }
}
