package app.core

/**
 * Which library-version value a component reports: 15 target SDK, 16 min SDK, 17 device form
 * factor, anything else the installer package.
 */
class LibraryVersionKind(@JvmField val e: Int)
