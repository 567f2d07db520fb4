package app.core

/**
 * Results gathered from several sources; an entry is null while its source has not finished.
 */
class ResultBatch(@JvmField val items: List<Any?>)
