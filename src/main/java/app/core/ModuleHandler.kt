/*
 * ModuleHandler bundles many small callbacks into one class whose integer type, fixed at
 * construction, chooses the branch taken by several overrides, while most other overrides return
 * constants or do nothing. Its real work covers adding window insets to stored relative padding,
 * building an executor-backed dispatcher from a component lookup, rewrapping registrar components,
 * turning response bodies into primitives or buffered responses, and keeping a card's shadow
 * drawable and padding in step. The companion holds preset instances for types 0 through 20,
 * builds byte blocks from hex or UTF-8 text, and caches a country code read from telephony.
 */
package app.core

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import android.view.View
import androidx.appcompat.view.menu.MenuBuilder
import androidx.cardview.widget.CardView
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.components.ComponentRegistrar
import java.util.ArrayList
import java.util.concurrent.Executor
import kotlin.math.ceil

/**
 * The type code matters only in getDeepLinkName, toString, createDispatcher and convertValue;
 * every other override behaves the same for all instances.
 */
class ModuleHandler(val type: Int) : TypeAdapter, ScopeMarker, MenuCallback, Chainable, InsetsListener, OnFailureListener, Labeled2, SpanFilter, CardDelegate, ValueConverter, NameProvider {
    override fun clear() {

    }

    override fun onMenuModeChange(paramMenuBuilder: MenuBuilder, paramBoolean: Boolean) {}
    /**
     * Ignores the given collection and always answers with EmptyItems.
     */
    override fun filterItems(collection: Collection<*>): Collection<*> {
        return EmptyItems
    }

    override fun shouldHandleSpan(span: MarkupSpan): Boolean {
        return false
    }
    /**
     * Insets are added onto the padding already held in relativePadding rather than replacing it;
     * flagsB is passed through untouched as the top value, and the insets are returned unconsumed.
     */
    override fun applyWindowInsets(view: View, windowInsetsCompat: WindowInsetsData, relativePadding: BitFlags): WindowInsetsData {
        relativePadding.flagsD += windowInsetsCompat.bottom()

        val isRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL

        val start = windowInsetsCompat.left()
        val end = windowInsetsCompat.right()

        // Under RTL the sides swap: with left 10 and right 20, start padding grows by 20 and end
        // padding by 10.
        relativePadding.flagsA += if (isRtl) end else start
        val paddingStart = relativePadding.flagsA
        relativePadding.flagsC += if (isRtl) start else end
        val paddingEnd = relativePadding.flagsC


        with(relativePadding) {
            view.setPaddingRelative(paddingStart, flagsB, paddingEnd, flagsD)
        }
        return windowInsetsCompat
    }

    override fun onMenuItemSelected(paramMenuBuilder: MenuBuilder): Boolean {
        return false
    }

    override fun getDeepLinkName(): String {
        // Only types 28 and 22 have their own names; every other type reports "deepLink".
        return when(type) {
            28 -> "bottomMenuCreateProfile"
            22 -> "launcher"

            else -> "deepLink"
        }
    }

    override fun isEnabled(): Boolean {
        return true
    }
    override fun onFailure(it: Exception) {
        it.printStackTrace()


    }

    override fun getLabel(): String {
        return "unknown"
    }

    override fun toString(): String {
        return when(type) {
            14 -> "coil.request.NullRequestData"

            5 -> "VpnConnectionCheckStarted"
            else -> super.toString()

        }
    }

    /**
     * Type 9 picks the secondary executor, 8 the primary, and any other type the fallback; a
     * lookup result that is not an Executor throws ClassCastException at the cast.
     */
    override fun createDispatcher(worker: ComponentLookup): Any? {
        return when (type) {

            9 -> {
                (worker.get(
                    QualifiedKey(
                        SecondaryExecutorQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor).let {
                    ExecutorDispatcher(it)
                }
            }

            8 -> {
                (worker.get(
                    QualifiedKey(
                        PrimaryExecutorQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor).let {
                    ExecutorDispatcher(it)
                }
            }
            else -> {
                (worker.get(
                    QualifiedKey(
                        FallbackExecutorQualifier::class.java,
                        Executor::class.java
                    )
                ) as Executor).let {
                    ExecutorDispatcher(it)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun wrapComponents(container: ComponentRegistrar): List<ComponentSpec> {
        val components = ArrayList<ComponentSpec>()
        for (entry in container.getComponents() as List<ComponentSpec>) {
            var component = entry
            val executorAnnotation = component.name
            if (executorAnnotation != null) {
                val ceh = MultiTaskCallback(1, executorAnnotation, component)
                val b = component.providedTypes
                val a = component.type
                val c = component.dependencies
                val d = component.instantiation
                val bridgeName = component.publishedEvents
                component =
                    ComponentSpec(executorAnnotation, b, c, d, a, ceh, bridgeName)
            }
            components.add(component)
        }
        return components
    }
    /**
     * Compat padding and corner overlap flags are copied from the CardView; bounds are recomputed
     * and a redraw requested only when elevation or a flag changed, but padding is refreshed on
     * every call.
     */
    fun setCardElevation(wn: AppStorageHelper, elevation: Float) {
        val drawable = wn.primary as CardShadowDrawable
        val useCompatPadding: Boolean = (wn.secondary as CardView).useCompatPadding
        val preventCornerOverlap: Boolean = (wn.secondary as CardView).preventCornerOverlap

        if (elevation != drawable.elevation || drawable.useCompatPadding != useCompatPadding || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.elevation = elevation
            drawable.useCompatPadding = useCompatPadding
            drawable.preventCornerOverlap = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        updateCardPadding(wn)

    }

    /**
     * Types 15, 16 and the default parse the body text as byte, float and short, so non-numeric
     * text throws NumberFormatException; type 0 throws on null; type 3 closes the body and returns
     * what close returns.
     */
    override fun convertValue(request: Any?): Any? {
        return when (type) {
            15 -> (request as Deferred).readText().toByte()
            16 -> (request as Deferred).readText().toFloat()

            0 -> request!!.toString()


            2 -> {
                request as Deferred
                try {
                    val source = Buffer()
                    // The whole body is copied into memory first, so the returned Response stays
                    // readable after the request is closed below.
                    request.source().readAll(source)
                    val originalContentType = request.contentType()
                    val originalContentLength = request.contentLength()
                    Response(
                        originalContentType,
                        originalContentLength,
                        source,
                        1,
                    )
                } finally {
                    // Runs even when reading fails, so the request is closed on every path of this
                    // branch.
                    request.close()
                }
            }

            3 -> {
                val result = request as Deferred
                result.close()
            }

            else -> (request as Deferred).readText().toShort()
        }
    }

    /**
     * Applies the drawable's shadow insets as card padding, or clears the padding when the card
     * does not use compat padding.
     */
    fun updateCardPadding(wn: AppStorageHelper) {
        if (!(wn.secondary as CardView).useCompatPadding) {
            wn.setCardPadding(0, 0, 0, 0)
            return
        }
        val drawable: CardShadowDrawable = wn.primary as CardShadowDrawable
        val elevation = drawable.elevation
        val maxShadowSize = drawable.maxShadowSize
        val preventCornerOverlap: Boolean = (wn.secondary as CardView).preventCornerOverlap
        // Both values are rounded up, so 3.2 becomes 4; the horizontal result fills the first and
        // third arguments and the vertical result the second and fourth.
        val vOffset = ceil(Util.calculateHorizontalPadding(elevation, maxShadowSize, preventCornerOverlap)).toInt()
        val hOffset: Int = ceil(Util.calculateVerticalPadding(elevation, maxShadowSize, preventCornerOverlap)).toInt()
        wn.setCardPadding(vOffset, hOffset, vOffset, hOffset)
    }

    companion object {
        /**
         * Holds only a code that passed the supported-list check; a null result is never stored,
         * so detection repeats until a supported code is found.
         */
        var cachedCountryIso : String? = null

        /**
         * One shared instance per type from 0 to 20; types 22 and 28, named in getDeepLinkName,
         * have no preset here.
         */
        val HANDLER_0 = ModuleHandler(0)
        val HANDLER_1 = ModuleHandler(1)
        val HANDLER_2 = ModuleHandler(2)
        val HANDLER_3 = ModuleHandler(3)
        val HANDLER_4 = ModuleHandler(4)
        val HANDLER_5 = ModuleHandler(5)
        val HANDLER_6 = ModuleHandler(6)
        val HANDLER_7 = ModuleHandler(7)
        val HANDLER_8 = ModuleHandler(8)
        val HANDLER_9 = ModuleHandler(9)
        val HANDLER_10 = ModuleHandler(10)
        val HANDLER_11 = ModuleHandler(11)
        val HANDLER_12 = ModuleHandler(12)
        val HANDLER_13 = ModuleHandler(13)
        val HANDLER_14 = ModuleHandler(14)
        val HANDLER_15 = ModuleHandler(15)
        val HANDLER_16 = ModuleHandler(16)
        val HANDLER_17 = ModuleHandler(17)
        val HANDLER_18 = ModuleHandler(18)
        val HANDLER_19 = ModuleHandler(19)
        val HANDLER_20 = ModuleHandler(20)
        /**
         * Decodes a hex string, such as "48656c6c6f2c20776f726c6421", into a byte block.
         */
        fun fromHexString(stringBlocking: String): ByteBlock {
            // An odd-length string throws IllegalArgumentException, since every byte needs exactly
            // two digits.
            require(stringBlocking.length % 2 == 0) { "Unexpected hex string: $stringBlocking" }
            return ByteBlock(
                ByteArray(stringBlocking.length / 2) { index ->
                    val component1 = stringBlocking[index * 2].decodeHexDigit()
                    // The first digit becomes the high four bits: digits f and f give 15 * 16 + 15
                    // = 255, which toByte stores as -1.
                    val component2 = stringBlocking[index * 2 + 1].decodeHexDigit()
                    ((component1 shl 4) + component2).toByte()
                },
            )
        }
        /**
         * Kotlin's toByteArray encodes as UTF-8, and the source text is kept in utf8 next to the
         * bytes.
         */
        fun fromUtf8String(text: String): ByteBlock =
            ByteBlock(text.toByteArray()).also {
                it.utf8 = text
            }

        fun detectCountryIso() : String? {
            cachedCountryIso?.let {
                return it
            }

            val context = ServiceLocator.appContext
            val simCountryIso: String? =
                with (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager) {
                // On a roaming, non-CDMA device with more than one modem or phone slot the network
                // country is used instead of the SIM's; API R and later count active modems, older
                // versions count phones.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && activeModemCount > 1 ||
                                Build.VERSION.SDK_INT < Build.VERSION_CODES.R && phoneCount > 1) &&
                        isNetworkRoaming && phoneType != TelephonyManager.PHONE_TYPE_CDMA
                    ) {
                        networkCountryIso
                    } else {
                        simCountryIso
                    }
                }?.uppercase()

            // Only codes listed in CountryCodes.supported are accepted; anything else, or no code
            // at all, yields null.
            val resultCountryIso = if (simCountryIso != null && CountryCodes.supported.contains(simCountryIso.uppercase())) {
                simCountryIso
            } else {
                null
            }

            resultCountryIso ?: return null

            cachedCountryIso = resultCountryIso

            return resultCountryIso
        }
    }
}
