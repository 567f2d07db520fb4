// Stand-in for androidx.fragment.app's `by viewModels()` (fragment-ktx): a view model of the
// fragment (or of the owner given), made on first use and kept in that owner's store.
package androidx.fragment.app

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.reflect.KClass

/** Makes view models through a constructor taking the Application, or else a no-argument one. */
internal class DefaultViewModelFactory(private val application: Application?) : ViewModelProvider.Factory {
    override fun create(modelClass: Class<*>): ViewModel {
        if (application != null) {
            val withApplication = modelClass.constructors.firstOrNull {
                it.parameterTypes.size == 1 && it.parameterTypes[0].isAssignableFrom(Application::class.java)
            }
            if (withApplication != null) {
                return withApplication.newInstance(application) as ViewModel
            }
        }
        return ViewModelProvider.NewInstanceFactory.INSTANCE.create(modelClass)
    }
}

class ViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStoreOwner,
    private val factoryProducer: () -> ViewModelProvider.Factory,
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer().viewModelStore, factoryProducer())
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
    factoryProducer ?: { DefaultViewModelFactory(requireActivity().application) },
)
