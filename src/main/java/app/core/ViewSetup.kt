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

        /** A coroutine of the view that runs while it is at least at state (RepeatOnResumedCoroutine's RESUMED). */
        @JvmStatic
        fun repeatOnState(owner: LifecycleOwner, state: CoroutineContextHolder, block: Function2<*, *, *>) =
            ViewBindingDelegate.launchRepeating(owner, state, block)

        /** Type parameter serializers of classes that have none. */
        @JvmField
        val EMPTY: Array<KSerializer<*>> = arrayOf()

        /** The state sent with the last Facebook login request; its redirect must echo it. */
        @JvmField
        var state: String = ""

        /**
         * The same field as state, readable from Kotlin under this name.
         */
        val stateUuid: String
            get() = state

        /**
         * Called last in the app's custom view constructors: a component that inflated its layout
         * into itself has its new children measured on the next pass.
         */
        @JvmStatic
        fun setUp(view: View) {
            // Marks the view for a new layout pass, so children inflated in its constructor are
            // measured.
            view.requestLayout()
        }

        @JvmStatic
        fun setup(view: View) = setUp(view)

        @JvmStatic
        fun applyTo(view: View) = setUp(view)

        /** Runs an applyInsetter block for view, then makes the view follow its insets. */
        @JvmStatic
        fun configureInsets(view: View, block: (FilterConfigurator) -> Any?) {
            // The block only configures the target; the insets reach the view after the block
            // returns.
            val target = FilterConfigurator()
            block(target)
            target.applyTo(view)
        }

        /** The fragment's view binding; see ViewBindingDelegates.viewBinding. */
        @JvmStatic
        fun <T : Any> viewBinding(
            fragment: Fragment,
            viewBindingFactory: (View) -> T,
            onViewDestroyed: (T) -> Any?,
        ): ViewBindingProperty<T> = ViewBindingProperty(fragment, viewBindingFactory, onViewDestroyed)

        /** A stream of one-off events for a view model to post and its screen to collect. */
        @JvmStatic
        fun <T> createLiveEvent(): LiveEvent<T> = EventChannel()

        /**
         * An immutable one-element list: set, add and remove throw.
         */
        @JvmStatic
        fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

        /**
         * The same immutable one-element list as singletonList.
         */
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
                    // An Int accumulator is the count so far. Anything else is the single element
                    // already found, which counts as 1.
                    val count = countOrElement as? Int ?: 1
                    // The first element replaces 0 and later ones raise the count, so two elements
                    // give 2 and three give 3.
                    if (count == 0) element else count + 1
                } else {
                    countOrElement
                }
            }

        /**
         * The profile screen's banner step, named by the flag it reads (the browser cross promo
         * banner's hidden flag): combines the banner the settings ask for with that flag, and drops
         * the browser banner (GET_ALOHA_BROWSER) while the flag is set. The banner enum lives in a
         * screen class, so it is matched by its constant's name.
         */
        @JvmStatic
        fun tag(flagName: String): suspend (Any?, Any?) -> Any? = { bannerType, hidden ->
            if (hidden == true && (bannerType as? Enum<*>)?.name == "GET_ALOHA_BROWSER") null else bannerType
        }

        /** A coroutine of the fragment's view: it is cancelled when the view is destroyed. */
        @JvmStatic
        fun launchOnView(fragment: androidx.fragment.app.n, block: Function2<*, *, *>) =
            ThemeUtils.launch(FragmentExtensionsKt.getViewScope(fragment), null, null, block, 3)

        /** Runs the release action on a view of a screen whose view is being destroyed. */
        @JvmStatic
        fun clearView(view: View, release: (View) -> Any?) {
            // Runs on the calling thread, at once; the view is not checked first.
            release(view)
        }
    }

    /**
     * UTF-8 check of bytes[index, limit), for Utf8's processor (UnsafeProcessor overrides it);
     * the other subclasses do not validate text.
     */
    open fun partialIsValidUtf8(bytes: ByteArray, index: Int, limit: Int): Int =
        throw UnsupportedOperationException("not a UTF-8 processor")
}
