package app.core

import kotlinx.coroutines.flow.Flow

/** A state as one source of a CombinedFlow (the code's state holders are these). */
interface IStringResource<T> : Flow<T>
