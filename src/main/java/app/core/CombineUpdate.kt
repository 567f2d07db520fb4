package app.core

/**
 * One value from one of the combined flows, with the index of the flow that produced it.
 */
internal class CombineUpdate(val index: Int, val value: Any?)
