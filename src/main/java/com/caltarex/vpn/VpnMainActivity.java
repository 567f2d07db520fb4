/*
 * Hosts the navigation container and wires up app-wide services when it is created. On a fresh
 * start with no saved state, onCreate starts network listening, billing collectors and sync. On
 * every creation it subscribes to connection state, redirects login events, attaches the
 * destination listener and builds the snackbar presenter. It also posts a cold-start or recreation
 * event and records the app version, reporting upgrades. onDestroy tears down the presenter, and
 * only when finishing releases networking and billing. onResume gives the connection manager a
 * weak reference to this activity.
 */
package com.caltarex.vpn;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.y;
import androidx.navigation.NavController;

import com.activity.ComponentActivity;

import java.lang.ref.WeakReference;

import app.core.Analytics;
import app.core.AnalyticsCompanion;
import app.core.AnalyticsLogger;
import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.AppUtils;
import app.core.BackStack;
import app.core.BillingConnectAction;
import app.core.BillingController;
import app.core.BillingErrorHandler;
import app.core.BillingFlows;
import app.core.Bootstrapper;
import app.core.ColdStartEventBuilder;
import app.core.ConnectivityListener;
import app.core.ContextOwner;
import kotlin.coroutines.CoroutineContext;
import app.core.CoroutineLaunchersKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.EventBus;
import app.core.EventDispatcher;
import app.core.EventWrapper;
import app.core.Extensions;
import app.core.FlowWrapper;
import app.core.FragmentNavigation;
import app.core.Intrinsics;
import app.core.KoinInstance;
import app.core.LifecycleScope;
import app.core.LiveEvent;
import app.core.MappedFlow;
import app.core.MultiActionHandler;
import app.core.MultiTaskCallback;
import app.core.NamedEvent;
import app.core.NavBackStackEntry;
import app.core.NavDestination;
import app.core.NavDestinationListener;
import app.core.NetworkUtils;
import app.core.NoBillingCoroutine;
import app.core.NoBillingState;
import app.core.NotificationCoroutine;
import app.core.NotificationHolder;
import app.core.PlayServices;
import app.core.PreferenceDelegate;
import app.core.ProductsCollectCoroutine;
import app.core.PurchasesCollectCoroutine;
import app.core.RecreatedEventBuilder;
import app.core.ReflectionFactory;
import app.core.ResourceHolder;
import app.core.ResourceUpdater;
import app.core.SessionCoroutine;
import app.core.SnackbarPresenter;
import app.core.StartTimeCollectCoroutine;
import app.core.StartupTracker;
import app.core.StatusCollectCoroutine;
import app.core.SyncCallback;
import app.core.SyncCoroutine;
import app.core.SyncStateHolder;
import app.core.TimestampFlow;
import app.core.VersionMigrationEvent;
import app.core.ViewCompat;
import app.core.VpnConnectionManager;

public final class VpnMainActivity extends AppCompatActivity implements CoroutineScope, ContextOwner {
    public static final int STABILITY;
    /**
     * Assigned in onCreate from R.id.richSnackbarContainer and unset before that.
     */
    public FrameLayout snackbarContainer;
    public final AppPreferences appPreferences = AppPreferences.instance;
    public final EventBus eventBus = new EventBus();
    public final AnalyticsLogger versionMigrationEvents = new AnalyticsLogger(0);
    /**
     * Resolved through the Koin application when the activity is constructed, so that application
     * must already be available before this activity is instantiated.
     */
    public final AppConfig vpnPreferences = (AppConfig) ((KoinInstance) AppUtils.requireKoinApplication().koin).instanceResolver.resolve(ReflectionFactory.getOrCreateKotlinClass(AppConfig.class), null);
    public final EventDispatcher notificationEvents = new EventDispatcher();
    /**
     * Created in onCreate and set back to null in onDestroy after its cleanup.
     */
    public SnackbarPresenter snackbarPresenter;

    static {
        STABILITY = 0;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Runs the same resource update check that onCreate runs after the layout is set.
        ResourceHolder.Companion.getClass();
        ((ResourceUpdater) ResourceHolder.lazyInstance.getValue()).performUpdateIfNeeded();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // These calls come before super.onCreate, so their effects are in place before the
        // framework restores any saved fragment state.
        ComponentActivity.d0(this);
        Bootstrapper.init(this);
        y.R_2 = false;
        super.onCreate(bundle);
        setContentView(R.layout.activity_vpn_main);
        ResourceHolder.Companion.getClass();
        ((ResourceUpdater) ResourceHolder.lazyInstance.getValue()).performUpdateIfNeeded();
        // A null bundle means a fresh start rather than a recreation. Process-wide services are
        // therefore started here once and not again after a rotation or other recreation.
        if (bundle == null) {
            StartupTracker startupTracker = StartupTracker.instance;
            // Records the start time; the billing controller collects StartupTracker.startTimeFlow
            // further down.
            StartupTracker.setAppStartTimestamp(System.currentTimeMillis());
            NetworkUtils networkUtils = NetworkUtils.instance;
            String name = VpnMainActivity.class.getName();
            // Connection listening is started under this activity's class name.
            NetworkUtils.getConnectionManager().startListening(name);
            BillingController.Companion.getClass();
            BillingController billingController = BillingController.instance;
            // Cancels whatever the controller's collector scope still runs before new collectors
            // are launched, so that a later fresh start does not add a second set.
            Extensions.cancel(billingController.collectorScope);
            BillingFlows flows = billingController.flows;
            LiveEvent purchasesFlow = flows.purchasesFlow;
            SyncCallback purchasesCallback = new SyncCallback(billingController, 0);
            // Each of the four launches below pairs one billing flow with its own SyncCallback on
            // the controller and runs with the controller as its coroutine scope.
            CoroutineLaunchersKt.launch(billingController, null, null, new PurchasesCollectCoroutine(purchasesFlow, purchasesCallback, null), 3);
            LiveEvent productsFlow = flows.productsFlow;
            SyncCallback productsCallback = new SyncCallback(billingController, 1);
            CoroutineLaunchersKt.launch(billingController, null, null, new ProductsCollectCoroutine(productsFlow, productsCallback, null), 3);
            billingController.startupTracker.getClass();
            TimestampFlow startTimeFlow = StartupTracker.startTimeFlow;
            MappedFlow mappedStartTime = new MappedFlow(startTimeFlow, billingController, 6);
            SyncCallback startTimeCallback = new SyncCallback(billingController, 2);
            CoroutineLaunchersKt.launch(billingController, null, null, new StartTimeCollectCoroutine(mappedStartTime, startTimeCallback, null), 3);
            MappedFlow mappedStatus = new MappedFlow(billingController.statusFlow, billingController, 7);
            SyncCallback statusCallback = new SyncCallback(billingController, 3);
            CoroutineLaunchersKt.launch(billingController, null, null, new StatusCollectCoroutine(mappedStatus, statusCallback, null), 3);
            billingController.availabilityChecker.getClass();
            // Without Play Services, a NoBillingCoroutine is launched with NoBillingState and no
            // connection is attempted. Otherwise, the connect action runs on the controller's
            // dispatcher, with errorHandler attached.
            if (!PlayServices.isAvailable()) {
                NoBillingState noBillingState = NoBillingState.instance;
                CoroutineLaunchersKt.launch(billingController, null, null, new NoBillingCoroutine(billingController, noBillingState, null), 3);
            } else {
                BillingConnectAction connectAction = new BillingConnectAction(billingController, 18);
                BillingErrorHandler errorHandler = new BillingErrorHandler(17);
                CoroutineLaunchersKt.launchWith(billingController, billingController.dispatcher, errorHandler, connectAction);
            }
            SyncStateHolder.Companion.getClass();
            SyncStateHolder syncStateHolder = (SyncStateHolder) SyncStateHolder.lazyInstance.getValue();
            syncStateHolder.getClass();
            // Sync for the shared SyncStateHolder is also started only on a fresh start.
            CoroutineLaunchersKt.launch(syncStateHolder, null, null, new SyncCoroutine(syncStateHolder, null), 3);
        }
        NetworkUtils networkUtils = NetworkUtils.instance;
        FlowWrapper connectionState = NetworkUtils.getConnectionManager().stateFlow;
        MultiActionHandler multiActionHandler = new MultiActionHandler(this, 16);
        // From here on, everything runs on every creation. This collector uses the activity's own
        // coroutine context, which getCoroutineContext takes from the lifecycle scope.
        CoroutineLaunchersKt.launch(this, null, null, new NotificationCoroutine(connectionState, multiActionHandler, null), 3);
        NotificationHolder.Companion.getClass();
        LiveEvent liveEvent = NotificationHolder.events;
        LifecycleScope lifecycleScope = CoroutineLaunchersKt.getLifecycleScope(this);
        OpenProfileSettingsOnLogin openProfileSettingsOnLogin = new OpenProfileSettingsOnLogin(this);
        // Each item from NotificationHolder.events is passed to OpenProfileSettingsOnLogin, which
        // redirects navigation to login.
        CoroutineLaunchersKt.launch(lifecycleScope, null, null, new SessionCoroutine(liveEvent, openProfileSettingsOnLogin, null), 3);
        FrameLayout frameLayout = (FrameLayout) findViewById(R.id.richSnackbarContainer);
        this.snackbarContainer = frameLayout;
        // A layout without richSnackbarContainer makes onCreate throw here, before the presenter
        // is built.
        if (frameLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("snackbarContainer");
            throw null;
        }
        this.snackbarPresenter = new SnackbarPresenter(frameLayout);
        // The NavController is taken from the fragment hosted in the navigationController
        // container view.
        NavController navController = FragmentNavigation.findNavController(((FragmentContainerView) findViewById(R.id.navigationController)).getFragment());
        NavDestinationListener navDestinationListener = new NavDestinationListener(this);
        navController.getClass();
        navController.p.add(navDestinationListener);
        BackStack backStack = navController.g;
        // With an empty back stack, no initial call is made to the listener.
        if (!backStack.isEmpty()) {
            // Notify the new listener about the destination that is already shown.
            NavBackStackEntry navBackStackEntry = backStack.last();
            NavDestination destination = navBackStackEntry.destination;
            // The arguments are fetched but not passed on; the listener receives only the
            // controller and the destination.
            navBackStackEntry.getArguments();
            navDestinationListener.onDestinationChanged(navController, destination);
        }
        Object launchEvent;
        // The event type depends on saved state: RecreatedEventBuilder after a recreation,
        // ColdStartEventBuilder on a fresh start. Either one is wrapped and posted on eventBus.
        if (bundle != null) {
            launchEvent = new RecreatedEventBuilder(22);
        } else {
            launchEvent = new ColdStartEventBuilder(22);
        }
        EventBus eventBus = this.eventBus;
        eventBus.getClass();
        EventWrapper eventWrapper = new EventWrapper(launchEvent, 13);
        AnalyticsCompanion analyticsCompanion = Analytics.Companion;
        eventBus.bus.post(eventWrapper, false);
        AppPreferences appPreferences = this.appPreferences;
        appPreferences.getClass();
        // Version code and name are read and written through the delegated preference properties
        // at indexes 3 and 4 of AppPreferences.properties.
        Object[] properties = AppPreferences.properties;
        Object versionCodeProperty = properties[3];
        PreferenceDelegate versionCode = AppPreferences.versionCode;
        int intValue = ((Number) versionCode.getValue(appPreferences, versionCodeProperty)).intValue();
        AppConfig vpnPreferences = this.vpnPreferences;
        // Store the current version and report an upgrade from an older one.
        if (intValue == 0) {
            // A stored code of 0 is treated as a first run: the current code 226052 and name 2.5.2
            // are stored and no migration event is posted.
            vpnPreferences.getClass();
            versionCode.setValue(appPreferences, properties[3], 226052);
            Object versionNameProperty = properties[4];
            AppPreferences.versionName.setValue(appPreferences, versionNameProperty, "2.5.2");
        } else {
            vpnPreferences.getClass();
            // Any stored code other than 226052, higher or lower, counts as a change. For example,
            // a stored code of 225000 with name 2.4.0 causes both values to be overwritten and
            // posts VersionMigrationEvent("2.4.0", 225000). A stored 226052 leaves preferences
            // untouched and posts nothing.
            if (intValue != 226052) {
                Object versionNameProperty = properties[4];
                PreferenceDelegate versionName = AppPreferences.versionName;
                // The previous name is read before it is overwritten, so the event carries the old
                // values.
                String previousVersionName = (String) versionName.getValue(appPreferences, versionNameProperty);
                versionCode.setValue(appPreferences, properties[3], 226052);
                versionName.setValue(appPreferences, properties[4], "2.5.2");
                AnalyticsLogger analyticsLogger = this.versionMigrationEvents;
                analyticsLogger.getClass();
                VersionMigrationEvent migrationEvent = new VersionMigrationEvent(previousVersionName, intValue);
                analyticsLogger.analytics.post(migrationEvent, false);
            }
        }
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // Insets for the decor view are handled by a MultiTaskCallback that holds both this
        // activity and the decor view.
        MultiTaskCallback insetsListener = new MultiTaskCallback(10, this, decorView);
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs on every destroy, including recreation, because the presenter
        // holds this instance's snackbar container view. The null check also covers a destroy that
        // happens before onCreate has assigned the presenter.
        SnackbarPresenter snackbarPresenter = this.snackbarPresenter;
        if (snackbarPresenter != null) {
            snackbarPresenter.dismiss(false);
            Extensions.cancel(snackbarPresenter.scopeHolder);
            ConnectivityListener connectivityListener = (ConnectivityListener) snackbarPresenter.connectivityListener;
            if (connectivityListener != null) {
                Extensions.cancel(connectivityListener);
            }
        }
        // Cleared so that the destroyed presenter is no longer referenced from this activity.
        this.snackbarPresenter = null;
        // Network and billing teardown happens only when the activity is finishing, which mirrors
        // their start only on a fresh start. A recreation keeps them running.
        if (isFinishing()) {
            NetworkUtils networkUtils = NetworkUtils.instance;
            NetworkUtils.release();
            BillingController.Companion.getClass();
            Extensions.cancel(BillingController.instance.collectorScope);
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        super.onNewIntent(intent);
        BaseBundle extras = intent.getExtras();
        // The NamedEvent is posted only when the extras carry intent_source equal to
        // vpn_notification. Intents with no extras or with another source post nothing.
        if (Intrinsics.areEqual(extras != null ? extras.getString("intent_source") : null, "vpn_notification")) {
            EventDispatcher eventDispatcher = this.notificationEvents;
            eventDispatcher.getClass();
            NamedEvent namedEvent = new NamedEvent(14);
            eventDispatcher.analytics.post(namedEvent, false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        VpnConnectionManager connectionManager = NetworkUtils.getConnectionManager();
        connectionManager.getClass();
        // Replaced on every resume so the connection manager points at the current instance. Being
        // weak, the reference does not keep a destroyed activity alive.
        connectionManager.activityRef = new WeakReference<>(this);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched with this activity as their scope run in the lifecycle scope's
        // context.
        return CoroutineLaunchersKt.getLifecycleScope(this).coroutineContext;
    }
}
