package app.core

/** The analytics settings store that a preset pair hands out with the app context; no caller reads a key from it yet. */
object AnalyticsPreferences
