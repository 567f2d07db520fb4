/*
 * Suspends while this FlowWrapper hands its values to handler through collect.
 */
package app.core

internal suspend fun FlowWrapper.process(handler: MultiActionHandler) {
    collect(handler)
}
