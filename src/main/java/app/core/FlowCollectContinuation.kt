package app.core

internal suspend fun collectFlow(
    dispatcher: EventProducer,
) {
    // Registers the source with ThemeUtils before suspending until the dispatcher closes.
    val consumer = FlowSource(dispatcher, 3)
    ThemeUtils.registerListener(consumer)
    awaitClosed(dispatcher, FlowTransform(consumer, 7))
}
