// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: extra values handed to a
// ViewModelProvider.Factory when it creates a view model.
package androidx.lifecycle.viewmodel

abstract class CreationExtras {
    @JvmField
    protected val map: MutableMap<Key<*>, Any?> = LinkedHashMap()

    interface Key<T>

    @Suppress("UNCHECKED_CAST")
    open operator fun <T> get(key: Key<T>): T? = map[key] as T?

    /** Extras with nothing in them. */
    object Empty : CreationExtras()
}
