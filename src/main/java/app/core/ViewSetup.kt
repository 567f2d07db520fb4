package app.core

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import kotlinx.serialization.KSerializer

/**
 * Small setup helpers shared by screens, serializers and flows, kept in the companion so that
 * the OAuth state is one field seen by Java as state and by Kotlin as stateUuid. The class is
 * also the base of a few unrelated classes, which add their own members.
 */
open class ViewSetup : androidx.lifecycle.ViewModel() {
    companion object {

        /** A coroutine of the view that runs while it is started; see ViewBindingDelegate.launchRepeating. */
        @JvmStatic
        fun launchOnStarted(owner: LifecycleOwner, block: Function2<*, *, *>) =
            ViewBindingDelegate.launchRepeating(owner, block)

        /** Type parameter serializers of classes that have none. */
        @JvmField
        val EMPTY: Array<KSerializer<*>> = arrayOf()

        /** The state sent with the last Facebook login request; its redirect must echo it. */
        @JvmField
        var state: String = ""

        val stateUuid: String
            get() = state

        /** The fragment's view binding; see ViewBindingDelegates.viewBinding. */
        @JvmStatic
        fun <T : Any> viewBinding(
            fragment: Fragment,
            viewBindingFactory: (View) -> T,
            onViewDestroyed: (T) -> Any?,
        ): ViewBindingProperty<T> = ViewBindingProperty(fragment, viewBindingFactory, onViewDestroyed)

        @JvmStatic
        fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

        @JvmStatic
        fun <T> listOf(element: T): List<T> = java.util.Collections.singletonList(element)

        /**
         * What the thread context elements of context need saved: nothing (0), the single element,
         * or their count, in the form kotlinx's thread context updates take.
         */
        @JvmStatic
        fun threadContextElements(context: CoroutineContext): Any =
            context.fold(0 as Any) { countOrElement, element ->
                if (element is ThreadContextElement<*>) {
                    val count = countOrElement as? Int ?: 1
                    if (count == 0) element else count + 1
                } else {
                    countOrElement
                }
            }
    }
}
