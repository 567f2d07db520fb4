package app.core

/**
 * An event delivered to an EventHandler.
 */
interface HandlerEvent
