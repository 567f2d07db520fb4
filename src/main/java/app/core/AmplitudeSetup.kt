/*
 * Wires two AmplitudeKtor clients and an AnalyticsStorage onto obj, then hands the same
 * AnalyticsFileStorage to lifecycleObserver so both use one set of files.
 */
package app.core

/**
 * Creates the storages of [obj] from the configuration of [lifecycleObserver] and finishes
 * the setup of [lifecycleObserver] with the new file storage.
 */
internal suspend inline fun setupAmplitude(
  obj: VpnService,
  lifecycleObserver: VpnService,
): Boolean {
  obj.api = AmplitudeKtor(
    lifecycleObserver.configuration.application,
    lifecycleObserver.configuration.apiKey,
    lifecycleObserver.configuration.loggerProvider.createLogger(lifecycleObserver),
    null,
    lifecycleObserver.callbacks,
  )
  // Same arguments as api except the fourth, which is "amplitude-identify-intercept" here and null
  // for api.
  obj.identifyInterceptApi = AmplitudeKtor(
    lifecycleObserver.configuration.application,
    lifecycleObserver.configuration.apiKey,
    lifecycleObserver.configuration.loggerProvider.createLogger(lifecycleObserver),
    "amplitude-identify-intercept",
    lifecycleObserver.callbacks,
  )

  // One directory per API key, for example key abc gives amplitude-kotlin-abc; mode 0 is
  // Context.MODE_PRIVATE.
  val storageDirectory = obj.configuration.application.getDir("amplitude-kotlin-${obj.configuration.apiKey}", 0)
  val storageLogger = obj.configuration.loggerProvider.createLogger(obj)
  val fileStorage = AnalyticsFileStorage(
    obj.configuration.apiKey,
    obj.configuration.storageProvider,
    storageDirectory,
    storageLogger,
  )
  obj.storage = AnalyticsStorage(fileStorage)

  lifecycleObserver.setupWithStorage(fileStorage)

  // Always true, since no step here reports failure through the result.
  return true
}
