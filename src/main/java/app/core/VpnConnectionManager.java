/*
 * Coordinates the VPN client. It keeps the client's state in vpnStateFlow, takes state changes and
 * errors through onVpnStateChanged and onVpnError, and drives connect, reconnect and disconnect.
 * Every connect begins with the notification permission request, whose outcome goes to a
 * NotificationPermissionCallback. A reconnect while CONNECTED or CONNECTING is split in two: it
 * sets isConnectionPending, keeps the trigger source and disconnects, then the next DISCONNECTED
 * state connects again from the activity in activityRef. Collaborators come from the shared
 * DependencyContainer root scope or from companion singletons while the manager is built.
 */
package app.core;

import android.content.Context;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

import com.caltarex.component.dialog.MaterialDialog;
import com.caltarex.component.dialog.MaterialDialogBuilder;
import com.caltarex.core.preferences.Preferences;
import com.caltarex.notifications.core.permission.NotificationPermissionRequestTrigger;
import com.caltarex.resources.R;
import com.caltarex.vpnclient.VpnClientError;
import com.caltarex.vpnclient.VpnClientState;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class VpnConnectionManager implements VpnStateListener, CoroutineOwner, VpnManagerProvider.Manager {
    /**
     * Set by both reconnect paths and cleared in onVpnStateChanged at the next DISCONNECTED. While
     * it is set, that state starts a connect, and
     * tryToReconnectIfWasConnectedBeforePermissionAsked skips a second disconnect.
     */
    public boolean isConnectionPending;
    /**
     * Set only when disconnect is called with byUser true.
     */
    public boolean isDisconnecting;
    // The resumed activity (set on resume): the one a reconnect or a permission dialog uses.
    public WeakReference activityRef;
    /**
     * Wall-clock milliseconds of the last state change, written in onVpnStateChanged.
     */
    public long lastStateTime;
    public final AppGlobals appGlobals;
    public final VpnSettingsStore settingsStore;
    public final VpnIpInfoUpdater ipAddressProvider;
    public final VpnServerListRepository serverListRepository;
    public final VpnStateLogger stateLogger;
    public final VpnNotificationManager notificationManager;
    public final PermissionHelper permissionHelper;
    public final SpeedTestManager speedTestManager;
    public final VpnAnalyticsManager vpnAnalyticsManager;
    public final VpnConfigurationManager vpnConfigurationManager;
    public final VpnPremiumChecker premiumChecker;
    public final VpnErrorHandler errorHandler;
    /**
     * Job under which coroutines launched on this manager run. setNotificationContentActivity also
     * inspects its state to decide whether the current client is still usable.
     */
    public final ParentJob lifecycleRegistry;
    public final CoroutineContext coroutineContext;
    /**
     * Starts at DISCONNECTED and is written only through onVpnStateChanged. getClientState hands
     * it out as a StateFlow.
     */
    public final MutableStateHolder vpnStateFlow;
    public final EventChannel stateChannel;
    public final FlowWrapper stateFlow;
    public final EventChannel eventChannel;
    public final VpnConfigSource vpnConfig;
    public final ProtocolConfigSource vpnProtocolConfig;
    /**
     * Starts as the idle client and is reset to it when the job has finished.
     */
    public VpnClientController vpnClient;
    public ConnectionState connectionState;
    /**
     * Empty until setNotificationContentActivity stores a class name; onActivityDestroyed
     * reapplies it.
     */
    public String notificationActivityClassName;
    public final VpnEventCallback vpnEventCallback;
    public long lastEventTime;

    public VpnConnectionManager() {
        AppGlobals appGlobals = AppGlobals.INSTANCE;
        VpnSettingsStore settingsStore = (VpnSettingsStore) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(VpnSettingsStore.class), null);
        VpnIpInfoUpdater.Companion.getClass();
        VpnIpInfoUpdater ipAddressProvider = VpnIpInfoUpdater.instance.getValue();
        VpnServerListRepository serverListRepository = (VpnServerListRepository) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(VpnServerListRepository.class), null);
        VpnStateLogger stateLogger = new VpnStateLogger();
        VpnNotificationManager notificationManager = (VpnNotificationManager) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(VpnNotificationManager.class), null);
        PermissionHelper permissionHelper = new PermissionHelper(14);
        SpeedTestManager.Companion.getClass();
        SpeedTestManager speedTestManager = SpeedTestManager.instance;
        VpnAnalyticsManager.Companion.getClass();
        VpnAnalyticsManager vpnAnalyticsManager = VpnAnalyticsManager.instance;
        VpnConfigurationManager.Companion.getClass();
        VpnConfigurationManager vpnConfigurationManager = (VpnConfigurationManager) VpnConfigurationManager.instance.getValue();
        VpnPremiumChecker premiumChecker = (VpnPremiumChecker) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(VpnPremiumChecker.class), null);
        VpnErrorHandler errorHandler = new VpnErrorHandler();
        this.appGlobals = appGlobals;
        this.settingsStore = settingsStore;
        this.ipAddressProvider = ipAddressProvider;
        this.serverListRepository = serverListRepository;
        this.stateLogger = stateLogger;
        this.notificationManager = notificationManager;
        this.permissionHelper = permissionHelper;
        this.speedTestManager = speedTestManager;
        this.vpnAnalyticsManager = vpnAnalyticsManager;
        this.vpnConfigurationManager = vpnConfigurationManager;
        this.premiumChecker = premiumChecker;
        this.errorHandler = errorHandler;
        // The job is created before coroutineContext, which combines it with the default
        // dispatcher.
        this.lifecycleRegistry = CoroutineFactories.supervisorJob();
        DispatcherBase dispatcher = DispatcherHolder.defaultDispatcher;
        dispatcher.getClass();
        // Launches through this manager read this context, so they run on the default dispatcher
        // under lifecycleRegistry.
        this.coroutineContext = CoroutineFactories.plus(dispatcher, this.lifecycleRegistry);
        this.vpnStateFlow = StateFlows.mutableStateFlow(VpnClientState.DISCONNECTED);
        this.stateChannel = RuntimeChecks.newChannel(-1, 6, null);
        this.stateFlow = new FlowWrapper(this.stateChannel);
        eventChannel = RuntimeChecks.newChannel(-1, 6, null);
        new FlowWrapper(eventChannel);
        this.ipAddressProvider.getClass();
        this.speedTestManager.getClass();
        this.vpnAnalyticsManager.getClass();
        // Both configuration sources are taken from the configuration manager once, when the
        // manager is built.
        this.vpnConfig = this.vpnConfigurationManager.vpnConfig;
        this.vpnProtocolConfig = this.vpnConfigurationManager.vpnProtocolConfig;
        this.vpnClient = AppGlobals.idleVpnClient;
        this.connectionState = ConnectionStateEmpty.instance;
        this.notificationActivityClassName = "";
        this.vpnEventCallback = new VpnEventCallback(this);
        // Starts collecting vpnStateFlow on this manager's own scope. It must follow the
        // assignments above, since the launch reads coroutineContext and the collectors receive
        // this.
        CoroutineHelpers.launch(this, null, null, new ExecuteTaskAction(new StateCollectorWrapper(new StateFlowWrapper(this.vpnStateFlow, 3), this, 11), new MultiActionHandler(this, 17), null), 3);
        this.lastEventTime = -1L;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    /**
     * Acts only in the DESTROYED state. It reapplies the stored notification activity, which may
     * reset the client to idle and starts the IP info collectors if they are not running.
     */
    public final void onActivityDestroyed() {
        if (this.vpnStateFlow.currentValue() == VpnClientState.DESTROYED) {
            setNotificationContentActivity(this.notificationActivityClassName);
        }
    }

    /**
     * On API levels below 33, or when POST_NOTIFICATIONS is already granted, the callback gets
     * TRUE at once. Otherwise a one-time trigger checks an unencrypted preference named
     * notificationTriggerUsed_ plus the trigger name, which is notificationTriggerUsed_VPN here.
     * If that flag is set, the callback gets FALSE. If not, the system prompt or a rationale
     * dialog is shown.
     */
    public final void requestNotificationPermission(AppCompatActivity activity, String analyticSource) {
        RuntimeChecks.requireParameter(activity, "activity");
        NotificationPermissionRequestTrigger notificationPermissionRequestTrigger = NotificationPermissionRequestTrigger.VPN;
        NotificationPermissionCallback notificationPermissionCallback = new NotificationPermissionCallback(this, activity, analyticSource);
        PermissionHelper permissionHelper = this.permissionHelper;
        permissionHelper.getClass();
        RuntimeChecks.requireParameter(notificationPermissionRequestTrigger, "trigger");
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            Context context = AppGlobals.context;
            // throwUninitialized is expected to throw; the throw null after it ends the branch
            // either way.
            if (context == null) {
                RuntimeChecks.throwUninitialized("context");
                throw null;
            }
            if (SelfPermissionChecker.checkSelfPermission(context.getApplicationContext(), "android.permission.POST_NOTIFICATIONS") != 0) {
                boolean canRequest;
                // Triggers that are not one-time may prompt every time.
                if (!notificationPermissionRequestTrigger.isOneTimeRequest()) {
                    canRequest = true;
                } else {
                    String str = "notificationTriggerUsed_" + notificationPermissionRequestTrigger.name();
                    Preferences.EncryptionMode preferences$EncryptionMode = Preferences.EncryptionMode.ENCRYPTION_DISABLED;
                    ((PreferenceStore) permissionHelper.primary).getClass();
                    canRequest = !PreferenceStore.getBoolean(preferences$EncryptionMode, str, false);
                }
                if (!canRequest) {
                    notificationPermissionCallback.invoke(Boolean.FALSE);
                    return;
                }
                PermissionStrings permissionStrings = PermissionStrings.INSTANCE;
                String permissionRequestTitle = notificationPermissionRequestTrigger.getPermissionRequestTitle(permissionStrings);
                String rationaleMessage = notificationPermissionRequestTrigger.getRationaleMessage(permissionStrings);
                String deniedPermissionMessage = notificationPermissionRequestTrigger.getDeniedPermissionMessage(permissionStrings);
                boolean skipInitialRationaleDialog = notificationPermissionRequestTrigger.getSkipInitialRationaleDialog();
                // Both actions share the helper, trigger and callback; the last argument selects
                // which of the two outcomes each one reports.
                NotificationTriggerAction grantedAction = new NotificationTriggerAction(permissionHelper, notificationPermissionRequestTrigger, notificationPermissionCallback, 0);
                NotificationTriggerAction resultAction = new NotificationTriggerAction(permissionHelper, notificationPermissionRequestTrigger, notificationPermissionCallback, 1);
                RuntimeChecks.requireParameter(permissionRequestTitle, "dialogTitle");
                RuntimeChecks.requireParameter(rationaleMessage, "rationaleMessage");
                if (sdkInt < 33) {
                    grantedAction.run();
                    return;
                }
                PermissionResultHandler resultHandler = new PermissionResultHandler(resultAction, 1);
                String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                String permission = permissions[0];
                // Checked again against the activity's context. If the permission is granted by
                // now, the granted action runs without any prompt.
                if (SelfPermissionChecker.checkSelfPermission(activity.getApplicationContext(), permission) != 0) {
                    PermissionRequest permissionRequest = new PermissionRequest(permissions, activity, activity, resultHandler, grantedAction, deniedPermissionMessage, permissionRequestTitle);
                    // Triggers that skip the rationale go straight to the system request.
                    if (skipInitialRationaleDialog) {
                        permissionRequest.request();
                        return;
                    }
                    // One ClickState is shared by the proceed, cancel and dismiss actions, so all
                    // three see which button was used.
                    ClickState clickState = new ClickState();
                    MaterialDialogBuilder dialog = new MaterialDialogBuilder(activity, MaterialDialog.Style.ACCENT);
                    MaterialDialogBuilder.setTitle(dialog, null, permissionRequestTitle, 1);
                    MaterialDialogBuilder.setMessage(dialog, null, rationaleMessage, null, 5);
                    MaterialDialogBuilder.setPositiveButton(dialog, R.string.action_proceed, new RationaleDialogAction(clickState, permissionRequest, 0), 2);
                    MaterialDialogBuilder.setNegativeButton(dialog, R.string.action_cancel, new RationaleDialogAction(clickState, permissionRequest, 1), 2);
                    RationaleDialogAction dismissAction = new RationaleDialogAction(clickState, permissionRequest, 2);
                    dialog.dismissListeners.add(dismissAction);
                    // The dialog is bound to the activity's lifecycle before show and is tagged
                    // PermissionRationale.
                    MaterialDialogBuilder.bindLifecycle(dialog, activity);
                    dialog.show("PermissionRationale");
                    return;
                }
                grantedAction.run();
                return;
            }
        }
        notificationPermissionCallback.invoke(Boolean.TRUE);
    }

    /**
     * Reapplies the notification activity first when the state is DESTROYED. Only a user
     * disconnect logs the analytics event and sets isDisconnecting; the reconnect paths pass false
     * and log nothing.
     */
    public final void disconnect(boolean byUser) {
        onActivityDestroyed();
        if (byUser) {
            this.isDisconnecting = true;
            EventDispatcher eventDispatcher = this.vpnAnalyticsManager.eventDispatcher;
            eventDispatcher.getClass();
            eventDispatcher.analytics.logEvent(new ActionSource(14), false);
        }
        this.vpnClient.disconnect();
    }

    /**
     * A FailedState, or a StoppableState that reports finished, swaps in the idle client before
     * the name is stored.
     */
    public final void setNotificationContentActivity(String notificationContentActivityClassName) {
        RuntimeChecks.requireParameter(notificationContentActivityClassName, "notificationContentActivityClassName");
        ParentJob lifecycleRegistry = this.lifecycleRegistry;
        lifecycleRegistry.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = JobStateAccess.stateUpdater;
        Object obj = atomicReferenceFieldUpdater.get(lifecycleRegistry);
        // a finished parent job means the current client can no longer be used
        if ((obj instanceof FailedState) || ((obj instanceof StoppableState) && !(!((StoppableState) obj).isFinished()))) {
            this.vpnClient = AppGlobals.idleVpnClient;
        }
        this.notificationActivityClassName = notificationContentActivityClassName;
        VpnIpInfoUpdater vpnIpInfoUpdater = this.ipAddressProvider;
        // isChecking is set before launching, so repeated calls start the two IP info collectors
        // only once.
        if (vpnIpInfoUpdater.isChecking) {
            return;
        }
        vpnIpInfoUpdater.isChecking = true;
        MutableStateHolder connectionTypeFlow = vpnIpInfoUpdater.vpnService.connectionTypeFlow;
        IpInfoUpdateCollector connectionTypeCollector = new IpInfoUpdateCollector(vpnIpInfoUpdater, 0);
        CoroutineHelpers.launch(vpnIpInfoUpdater, null, null, new DelegatedSuspendLambda(connectionTypeFlow, connectionTypeCollector, null), 3);
        // The state flow is reached through the updater's lazy manager reference, not through
        // this.
        VpnConnectionManager vpnStateManager = vpnIpInfoUpdater.vpnStateLazy.getValue();
        MutableStateHolder sharedState = vpnStateManager.vpnStateFlow;
        StateCollector stateCollector = new StateCollector(sharedState, 1);
        IpInfoUpdateCollector vpnStateCollector = new IpInfoUpdateCollector(vpnIpInfoUpdater, 1);
        CoroutineHelpers.launch(vpnIpInfoUpdater, null, null, new EventCollectJob(stateCollector, vpnStateCollector, null), 3);
    }

    /**
     * Both arguments must be non-null. The error is recorded synchronously, then ErrorReportJob is
     * launched on this manager's scope.
     */
    public final void reportError(VpnClientError error, String errorMessage) {
        RuntimeChecks.requireParameter(error, "error");
        RuntimeChecks.requireParameter(errorMessage, "errorMessage");
        ConnectionReports.onError(this, errorMessage);
        CoroutineHelpers.launch(this, null, null, new ErrorReportJob(this, error, errorMessage, null), 3);
    }

    public boolean isActive;
    /**
     * These initializers run before the constructor body, so their container lookups happen before
     * the ones made there.
     */
    public final DefaultNetworkMonitor networkMonitor = new DefaultNetworkMonitor();
    public final ApplicationContextProvider contextProvider = ApplicationContextProvider.INSTANCE;
    public final ConnectionRepository connectionRepository = (ConnectionRepository) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(ConnectionRepository.class), null);
    public String pendingReconnectSource;
    // The server the next connect uses: the server manager's selection.
    public final MutableStateFlow currentServer = VpnServerManager.Companion.getInstance().getSelectedServer();

    /**
     * Connecting only starts the permission request, and NotificationPermissionCallback receives
     * the outcome along with the activity and source.
     */
    public final void connect(AppCompatActivity activity, String analyticSource) {
        requestNotificationPermission(activity, analyticSource);
    }

    /**
     * A connection that is up or coming up is taken down first; the connect then runs when the
     * client reports DISCONNECTED (see onVpnStateChanged).
     */
    public final void reconnect(AppCompatActivity activity, String analyticSource) {
        Object state = this.vpnStateFlow.getValue();
        if (state == VpnClientState.CONNECTED || state == VpnClientState.CONNECTING) {
            // Only a weak reference is kept; if the activity is collected before DISCONNECTED
            // arrives, the pending connect is dropped.
            this.activityRef = new WeakReference(activity);
            this.pendingReconnectSource = analyticSource;
            this.isConnectionPending = true;
            // false keeps this internal disconnect out of the user-disconnect analytics.
            disconnect(false);
            return;
        }
        connect(activity, analyticSource);
    }

    // The main activity names itself as the activity the VPN notification opens.
    public final void startListening(String notificationContentActivityClassName) {
        setNotificationContentActivity(notificationContentActivityClassName);
    }

    /**
     * previous is read before the flow is updated, so the report sees the old and the new state.
     */
    @Override
    public final void onVpnStateChanged(VpnClientState state) {
        this.stateLogger.log(state);
        this.lastStateTime = System.currentTimeMillis();
        Object previous = this.vpnStateFlow.getValue();
        this.vpnStateFlow.setValue(state);
        ConnectionReports.onStateChanged(this, previous, state);
        if (state == VpnClientState.DISCONNECTED && this.isConnectionPending) {
            // The flag is cleared before connecting, and even when no activity is left, so one
            // DISCONNECTED triggers at most one connect.
            this.isConnectionPending = false;
            AppCompatActivity activity = this.activityRef != null ? (AppCompatActivity) this.activityRef.get() : null;
            if (activity != null) {
                connect(activity, this.pendingReconnectSource);
            }
        }
    }

    /**
     * Client errors take the same path as reportError, including its non-null checks.
     */
    @Override
    public final void onVpnError(VpnClientError error, String message) {
        reportError(error, message);
    }

    private VpnNotifier vpnNotifierInstance;
    private VpnNotices vpnNotices;

    // Schedules the reconnection after a drop; made on first use, as it needs the started app.
    public final synchronized VpnNotifier getVpnNotifier() {
        // synchronized, so concurrent first callers all get the same instance.
        if (this.vpnNotifierInstance == null) {
            this.vpnNotifierInstance = new VpnNotifier();
        }
        return this.vpnNotifierInstance;
    }

    // What the drop notice is posted through.
    public final synchronized VpnNotices getConnectionTimer() {
        if (this.vpnNotices == null) {
            // Falls back to ApplicationContextProvider when AppGlobals.context is not set yet.
            this.vpnNotices = new VpnNotices(AppGlobals.context != null ? AppGlobals.context : ApplicationContextProvider.getContext());
        }
        return this.vpnNotices;
    }

    // Premium status for the connect request (phone-wide mode needs premium); the container's
    // provider also answers as a PremiumChecker.
    public final PremiumStatusProvider vpnStatsTracker = (PremiumStatusProvider) ((DependencyContainer) SharedHelpers.getContainer().container).rootScope.get(ClassReferences.kotlinClass(PremiumStatusProvider.class), null);

    /**
     * The notification permission was asked while the VPN was up (or coming up): that connection is
     * taken down, and onVpnStateChanged runs the connect again once the client is DISCONNECTED, so
     * the new connection carries what the answer changed.
     */
    public final void tryToReconnectIfWasConnectedBeforePermissionAsked() {
        // The connect after DISCONNECTED uses whatever activityRef holds; if it is null or
        // collected, no connect runs but the flag is still cleared.
        Object state = this.vpnStateFlow.getValue();
        if ((state == VpnClientState.CONNECTED || state == VpnClientState.CONNECTING) && !this.isConnectionPending) {
            this.isConnectionPending = true;
            // A trigger source set earlier is kept; notificationPermission is used only when none
            // was set.
            if (this.pendingReconnectSource == null) {
                this.pendingReconnectSource = "notificationPermission";
            }
            disconnect(false);
        }
    }

    // The manager as the screens drive it (VpnManagerProvider.Manager).
    @Override
    public final VpnManagerProvider.ServerController getServerController() {
        return VpnServerManager.Companion.getInstance();
    }

    @Override
    public final StateFlow getClientState() {
        return this.vpnStateFlow;
    }

    @Override
    public final WeakReference getActivityReference() {
        return this.activityRef;
    }

    @Override
    public final void setActivityReference(WeakReference reference) {
        this.activityRef = reference;
    }

    @Override
    public final ConnectionTrigger getConnectionTrigger() {
        // Builds a new ConnectionTrigger on each call, or returns null when no source is stored.
        return this.pendingReconnectSource == null ? null : new ConnectionTrigger(this.pendingReconnectSource);
    }

    @Override
    public final void setConnectionTrigger(ConnectionTrigger trigger) {
        // A null trigger clears the stored source.
        this.pendingReconnectSource = trigger == null ? null : trigger.getSource();
    }

    // The server manager loads the configuration and publishes the selection once it exists.
    @Override
    public final void prepare() {
        VpnServerManager.Companion.getInstance();
    }

    // Reconnects from the activity and with the trigger the caller set.
    @Override
    public final void reconnect(boolean force) {
        // Does nothing when no activity is stored or it has been collected; force does not change
        // the path.
        AppCompatActivity activity = this.activityRef != null ? (AppCompatActivity) this.activityRef.get() : null;
        if (activity != null) {
            reconnect(activity, this.pendingReconnectSource);
        }
    }
}
