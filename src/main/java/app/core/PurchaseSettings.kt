package app.core

/**
 * The purchase flow's settings, one per process.
 */
class PurchaseSettings private constructor() {

    companion object {
        // Named apart from getInstance, whose JVM name the delegated property's getter would take.
        private val shared by lazy { PurchaseSettings() }

        /**
         * Creates the instance on first call; lazy's default locking keeps it to one per process.
         */
        @JvmStatic
        fun getInstance(): PurchaseSettings = shared
    }
}
