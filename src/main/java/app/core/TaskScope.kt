package app.core

// The receiver of the code's coroutine bodies: kotlinx's scope.
typealias TaskScope = kotlinx.coroutines.CoroutineScope
