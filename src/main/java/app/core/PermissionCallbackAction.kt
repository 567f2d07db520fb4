package app.core

import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the values a DelegatedSuspendLambda collects (a kotlinx FlowCollector).
 */
interface PermissionCallbackAction : FlowCollector<Any?>
