package app.core

/** The one attribution settings store shared by every attribution holder; no caller reads a key from it yet. */
object VpnAttributionPreferences
