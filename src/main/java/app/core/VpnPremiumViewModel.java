/*
 * View model for the VPN premium screen that resolves purchase, analytics and session services,
 * lists six premium advantages, and exposes premium status and purchase UI state as combined flows
 * and live events. The constructor wires everything in order and starts two coroutines, one in
 * viewModelScope for purchase events and one launched with subscriptionsManager, then creates the
 * screen logger. _uiState has a field initializer, which Java runs before the constructor body, so
 * it exists before those coroutines start; it replays nothing, buffers one value and drops the
 * oldest on overflow.
 */
package app.core;

import com.caltarex.purchases.core.data.PremiumEntryPoint;
import com.caltarex.resources.R;

import java.util.List;

public final class VpnPremiumViewModel extends BaseViewModel {
    public VpnPremiumViewModel(PremiumEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
        this.state = new SuspendFunction(6);
        // Three services come from the app-wide Koin container by class with a null second
        // argument; the other dependencies are singletons read directly.
        this.purchaseService = (NavControllerHelper)
                ((KoinContainer) AppUtils.requireKoinApplication().koin).scope.get(ClassRefs.classOf(NavControllerHelper.class), null);
        this.premiumPreference = PremiumPreferences.INSTANCE;
        this.eventTracker = (EventTracker)
                ((KoinContainer) AppUtils.requireKoinApplication().koin).scope.get(ClassRefs.classOf(EventTracker.class), null);
        this.userSession = (ProfileUserSource)
                ((KoinContainer) AppUtils.requireKoinApplication().koin).scope.get(ClassRefs.classOf(ProfileUserSource.class), null);
        this.featureFlags = PermissionStrings.INSTANCE;
        this.subscriptionsManager = SubscriptionsManager.instance;
        // Six advantage rows, each pairing a string resource with an icon, kept in the order
        // listed.
        this.advantages = CollectionUtils.listOf(
                new AdvantageItem(R.string.vpn_premium_advantage_websites, com.caltarex.component.R.drawable.ic_file_lock),
                new AdvantageItem(R.string.vpn_premium_advantage_connection, com.caltarex.component.R.drawable.ic_speed),
                new AdvantageItem(R.string.vpn_premium_advantage_traffic, com.caltarex.component.R.drawable.ic_adblock),
                new AdvantageItem(R.string.vpn_premium_advantage_locations, com.caltarex.component.R.drawable.ic_globe),
                new AdvantageItem(R.string.vpn_premium_advantage_darkweb, com.caltarex.component.R.drawable.ic_vpn_darkweb),
                new AdvantageItem(R.string.vpn_premium_advantage_sync, com.caltarex.component.R.drawable.ic_devices)
        );
        // The same statusFlow is wrapped again below with kind 0 for the combined premium status
        // UI.
        this.premiumStatusFlow = new StateFlowWrapper(subscriptionsManager.statusFlow, 1);
        this.premiumStatus = ViewSetup.createLiveEvent();
        this.premiumStatusUi = new UiStateMapper(
                Flows.combine(
                        premiumStatus,
                        subscriptionsManager.detailsFlow,
                        new StateFlowWrapper(subscriptionsManager.statusFlow, 0)
                ), 2
        );
        this.purchaseState = ViewSetup.createLiveEvent();
        // Held as a StateFlow in viewModelScope, combined from products, purchase state and
        // prices.
        this.uiState = Flows.stateIn(
                Flows.combine(
                        new StateFlowWrapper(subscriptionsManager.productsFlow, 2),
                        new UiStateMapper(purchaseState, 0),
                        new StateCollectorWrapper(subscriptionsManager.pricesFlow, this, 2)
                ),
                ScopeUtils.viewModelScope(this),
                DispatcherPools.shared,
                null
        );
        this.priceFlow = new StateCollector(UserSessionStore.state, 0);
        this.showPaywall = ViewSetup.createLiveEvent();
        // events is the very LiveEvent held by showPaywall, not a separate stream.
        this.events = showPaywall;
        // Runs in viewModelScope, handing each purchase event to a MultiActionHandler bound to
        // this view model.
        ThemeUtils.launch(
                ScopeUtils.viewModelScope(this),
                null, null,
                new SuspendActionCoroutine(
                        new SuspendHost(subscriptionsManager.purchaseEvents, 0),
                        new MultiActionHandler(this, 4),
                        null
                ), 3
        );
        // Launched with subscriptionsManager in place of viewModelScope, unlike the collector
        // above.
        ThemeUtils.launch(
                subscriptionsManager,
                null, null,
                new PremiumStatusCollector(subscriptionsManager, false, null), 3
        );
        // Created last; it needs eventTracker, which is resolved earlier in this constructor.
        this.premiumScreenLogger = new PremiumScreenLogger(TimeProvider.INSTANCE, eventTracker.analytics);
    }

    public final PremiumEntryPoint entryPoint;

    public final SuspendFunction state;
    public final NavControllerHelper purchaseService;
    public final PremiumPreferences premiumPreference;
    public final EventTracker eventTracker;
    public final ProfileUserSource userSession;
    public final PermissionStrings featureFlags;
    public final SubscriptionsManager subscriptionsManager;
    public final List advantages;
    public final StateFlowWrapper premiumStatusFlow;
    public final LiveEvent premiumStatus;
    public final UiStateMapper premiumStatusUi;
    public final LiveEvent purchaseState;
    public final kotlinx.coroutines.flow.StateFlow uiState;
    public final StateCollector priceFlow;
    public final LiveEvent showPaywall;
    public final LiveEvent events;

    // Purchase-flow outcomes land here (MultiActionHandler kind 4).
    public final kotlinx.coroutines.flow.MutableSharedFlow _uiState = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
    public final PremiumScreenLogger premiumScreenLogger;
}
