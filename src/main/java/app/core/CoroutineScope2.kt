package app.core

// Another name under which coroutine bodies receive kotlinx's scope.
typealias CoroutineScope2 = kotlinx.coroutines.CoroutineScope
