/*
 * Builds a pipeline from the provider's source and runs it. An ActivityCollectionCoroutine for the
 * activity feeds an ActivityStateCollector, which is wrapped with the provider and processed by a
 * MultiActionHandler.
 */
package app.core

import android.app.Activity

class ActivityLaunchCoroutine(
    private val provider: LaunchProvider,
    private val activity: Activity,
) {

    suspend operator fun invoke() {
        val launchProvider = provider
        val source = launchProvider.source
        val collectionBlock = ActivityCollectionCoroutine(source, activity, null)
        val stateCollector = ActivityStateCollector(collectionBlock)
        val flow = FlowOperators.wrap(StateCollectorWrapper(stateCollector, launchProvider, 5))
        val handler = MultiActionHandler(launchProvider, 7)
        flow.process(handler)
    }
}
