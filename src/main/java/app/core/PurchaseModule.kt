/*
 * Collects the purchase flow's dependencies as properties built each time a PurchaseModule is
 * constructed, mixing shared objects, fresh instances and two values resolved from the global
 * container. Because notificationManager and subscriptionRepository are looked up by type in that
 * container, definitions for them, such as the ones `module` registers, must be loaded before
 * construction. The companion adds a shared LazyComponent, a process-wide PurchaseHandler created
 * on first access, and the module definition that registers the singletons.
 */
package app.core

import app.core.GlobalContext

class PurchaseModule : PurchaseDependencies {
    val environment: PurchaseEnvironment = PurchaseEnvironment.DEFAULT
    val settings: PurchaseSettings = PurchaseSettings.getInstance()
    val logger: PurchaseLogger = PurchaseLogger
    val errorReporter: ErrorReporter = ErrorReporter
    val deviceIdProvider: DeviceIdProvider = DeviceIdProvider()
    val analytics: PurchaseAnalytics = PurchaseAnalytics()
    /**
     * Resolved by its declared type from the global container, so this line throws if no matching
     * definition is loaded.
     */
    val notificationManager: PurchaseNotificationManager = GlobalContext.get().get()
    val purchaseCallback: PurchaseCallback = PurchaseCallback(9)
    val subscriptionRepository: SubscriptionRepository = GlobalContext.get().get()
    val premiumPreferences: PremiumPreferences = PremiumPreferences
    val premiumStateProvider: PremiumStateProvider = PremiumStateProvider()
    val premiumInfoRepository: PremiumInfoRepository = PremiumInfoRepository
    val purchaseEventHandler: PurchaseEventHandler = PurchaseEventHandler(23)
    val referralPreferences: ReferralPreferences = ReferralPreferences
    val remoteSettings: RemoteSettings = RemoteSettings
    val userPreferences: UserPreferences = UserPreferences
    val purchaseStateFactory: PurchaseStateFactory = PurchaseStateFactory(10)
    val lazyComponent: LazyComponent = LazyComponent(ComponentFactory(1))

    // Wraps the asynchronously obtained device id.
    suspend fun createDeviceIdSupplier(): () -> String {
        // The device id is fetched once, when this method is called; the returned lambda hands
        // back that same captured string on every call and never fetches again.
        val deviceId = deviceIdProvider.getDeviceId()
        return { deviceId }
    }

    companion object {
        val sharedComponent: LazyComponent = LazyComponent(ComponentFactory(0))

        // The purchase handler of the process, made on first use; the app module hands it out.
        @JvmField
        val `sharedLazy$delegate`: Lazy<PurchaseHandler> = lazy { PurchaseHandler() }

        /**
         * The purchase definitions: the notification manager and subscription repository the
         * purchase flow resolves, and the error reporter purchases (and the server list) report to.
         */
        @JvmField
        val module: ModuleDefinition = ModuleDefinition.module(false, object : CheckedChangeListener {
            override fun invoke(value: Any?): Any? {
                val module = value as ModuleDefinition
                val root = KoinScopeRegistry.rootQualifier
                // Wraps build in a Singleton bean definition for the given type under the root
                // qualifier, and adds it to the eager instances only when the module is created at
                // start.
                fun single(type: Class<*>, build: () -> Any) {
                    val factory = CodeUtils.createWith(BeanDefinition(root, type.kotlin, null, object : BinaryFunction {
                        // The scope and parameters passed in are ignored, so every resolution goes
                        // through the same build lambda.
                        override fun invoke(scope: Any?, parameters: Any?): Any = build()
                    }, Kind.Singleton), module)
                    if (module.createdAtStart) {
                        module.eagerInstances.add(factory)
                    }
                }
                single(PurchaseNotificationManager::class.java) { PurchaseNotificationManager() }
                single(SubscriptionRepository::class.java) { SubscriptionRepository() }
                // ErrorReporter is a single object, so this definition and the ErrorTracker one
                // below both resolve to the same instance.
                single(ErrorReporter::class.java) { ErrorReporter }
                // The server list repository looks the same reporter up as an ErrorTracker.
                single(ErrorTracker::class.java) { ErrorReporter }
                return Unit
            }
        })
    }
}
