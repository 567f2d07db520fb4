package app.core

/** One-off events of a view model, under the name the profile screen uses. */
typealias EventStream<T> = LiveEvent<T>
