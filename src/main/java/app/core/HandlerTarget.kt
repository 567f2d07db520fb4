package app.core

/**
 * What an EventHandler's events are about.
 */
interface HandlerTarget
