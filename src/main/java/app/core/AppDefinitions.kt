package app.core

/**
 * Definitions that the app's code looks up and that no module of the first commit declares; the
 * app loads them with its other modules (DispatchLambda case 28).
 */
object AppDefinitions {
    @JvmField
    val module: ModuleDefinition = ModuleDefinition(false).apply {
        // Each single binds one type, and its lambda makes the instance when the container asks
        // for it.
        single { NoOpMarker() }
        single { ConsentChecker() }
        single { MediaBrowserService() }
        single { AnalyticsSettings() }
        // This binds the monitor's own shared instance, so container lookups and direct users get
        // the same object.
        single { NetworkConnectivityMonitor.instance }
        single<VpnSettingsStore> { VpnPreferences.INSTANCE }
        single<VpnServerListRepository> { VpnConfigRepository() }
        single<VpnNotificationManager> { VpnNotificationFactory(ServiceLocator.getAppContext()) }
        single<VpnPremiumChecker> { PremiumStateProvider() }
        single<VpnServerDependency> { com.caltarex.vpn.VpnApplicationTypeProvider() }
        single { EventTracker(Analytics.getInstance()) }
        single<VpnManagerProvider.Manager> { VpnServiceHolder.vpnConnector }
        single { ThemeProvider() }
        single { LogSource() }
        single { WebViewControllerFactory() }
        single { ConnectionSource() }
        single { PurchaseRepository(ServiceLocator.getAppContext()) }
        // ProfileRepository's premium side is the billing repository, the same instance.
        single<PremiumFeatureManager> { (ServiceRegistry.current().registry as ScopeRegistry).rootScope.get(PurchaseRepository::class, null) as PurchaseRepository }
        // The profile module registers ProfileRepository only as UserRepository; the sign-in
        // screens, the login handler and the profile screen look it up by its own class.
        single { ProfileRepository() }
        // What the session store reports lost premium to (PremiumLossHandlers): ComponentDelegate's
        // analytics role, kind 12.
        single<PremiumLossHandler> { ComponentDelegate(12) }
        // What LoginSuccessHandler looks up: where to go, the paywall offer, the session's settings.
        single { AuthFlowHelper() }
        single<Marker> { object : Marker {} }
        single { SettingsStore() }
        single { PartnerAttributionRepository() }
        single { AnalyticsHost() }
        single { SessionRepository() }
        single<AppNavigator> { AppNavigatorImpl() }
        // What the profile header's status line (ProfileUserDescriptionLabelProvider) reports
        // with: the app's type, which AppConfig holds, and the crash reporter, registered as CrashReporter.
        single<BuildConfigInfoProvider> { DependencyContainer.started().get(AppConfig::class.java) as AppConfig }
        // CrashReporter's binding is cast to BugsnagStarter; any other bound type fails here with
        // ClassCastException.
        single<RemoteExceptionsLogger> { DependencyContainer.started().get(CrashReporter::class.java) as BugsnagStarter }
    }

    private inline fun <reified T : Any> ModuleDefinition.single(noinline create: () -> T) {
        val definition = object : BinaryFunction {
            // Scope and parameters are ignored, so every instance comes from its lambda alone.
            override fun invoke(scope: Any?, parameters: Any?): Any = create()
        }
        // The binding type is T as written, so single<VpnSettingsStore> is found under the
        // interface, not the implementing class. Kind.Singleton under the root qualifier means one
        // shared instance per type.
        CodeUtils.createWith(BeanDefinition(KoinScopeRegistry.rootQualifier, T::class, null, definition, Kind.Singleton), this)
    }
}
