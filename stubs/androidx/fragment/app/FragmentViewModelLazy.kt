// Stand-in for androidx.fragment.app's `by viewModels()` (fragment-ktx): a view model of the
// fragment (or of the owner given), made on first use and kept in that owner's store.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/**
 * Builds the view model on first read through ViewModelProvider and caches it; unlike
 * fragment-ktx, viewModels takes no extrasProducer and always passes the fragment's default
 * creation extras.
 */
class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty },
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer().viewModelStore, factoryProducer(), extrasProducer())
            .get(viewModelClass.java)
            .also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}

inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null,
): Lazy<VM> = createViewModelLazy(VM::class, ownerProducer, factoryProducer)

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    ownerProducer: () -> ViewModelStoreOwner,
    factoryProducer: (() -> ViewModelProvider.Factory)?,
): Lazy<VM> = ViewModelLazy(
    viewModelClass,
    ownerProducer,
    factoryProducer ?: { defaultViewModelProviderFactory },
    { defaultViewModelCreationExtras },
)
