package app.core

/** What StoreSessionCoroutine hands to its token sink: the screen's receiver of its events. */
interface SessionData : Transformer
