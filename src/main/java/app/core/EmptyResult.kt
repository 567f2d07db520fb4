package app.core

/**
 * A result that carries nothing: the upload speed test that did not run or failed (the download's
 * is UnspecifiedValue), or a step that only signals.
 */
object EmptyResult
