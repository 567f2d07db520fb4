package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

// Collects the flow in the given scope, ignoring every emitted value.
fun SharedFlow<*>.launchCollection(scope: CoroutineScope): Job = scope.launch { collect { } }
