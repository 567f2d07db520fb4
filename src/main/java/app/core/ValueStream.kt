package app.core

import kotlinx.coroutines.flow.Flow

// The code's name for kotlinx's flow of any values.
typealias ValueStream = Flow<Any?>
