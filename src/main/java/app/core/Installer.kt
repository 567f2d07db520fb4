package app.core

/**
 * The app store (or other package) that installed this app, as the package manager reports it.
 */
sealed interface Installer {
    /**
     * This is null only for UnknownInstaller; KnownInstaller always carries a name.
     */
    val packageName: String?
}

/** Installed by the named package, e.g. "com.android.vending" for Google Play. */
data class KnownInstaller(override val packageName: String) : Installer

/** The package manager names no installer (side-loaded, or installed by adb). */
data object UnknownInstaller : Installer {
    override val packageName: String? = null
}
