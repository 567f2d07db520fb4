package app.core

/**
 * A source a DelegatedSuspendLambda collects from.
 */
interface CollectableSource
