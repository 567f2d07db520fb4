/*
 * Static helpers grouped in the companion with @JvmStatic: view, keyboard and font tweaks, JSON
 * conversion, channel draining, TLS handshake capture, VPN routes, serialization descriptor
 * lookups and month counting. JSON goes out through toJsonCompatible and toJsonObject, which call
 * each other for nested values, and comes back through jsonObjectToMap and unwrapJsonValue, which
 * do the same. Calls share two pieces of state: reflectionEnabled, which setSuppressLayout can
 * switch off, and the lock marker that compactElements drops.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.VpnService
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.caltarex.profile.core.ProfileLogger.AuthType
import com.caltarex.profile.core.data.entity.LoginMethod
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.math.BigDecimal
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession
import kotlin.reflect.KClass as ClassRef
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.serialization.descriptors.SerialDescriptor
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AppUtils {

    companion object {
        /**
         * Cleared by the first NoSuchMethodError from the pre-Q call; after that setSuppressLayout
         * does nothing below Q.
         */
        @JvmField
        var reflectionEnabled = true

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var initialized = false

        @JvmField
        val EMPTY_BOOLEAN_ARRAY = BooleanArray(0)

        @JvmField
        val typeOne = IndexedLambda(1)

        @JvmField
        val typeTwo = IndexedLambda(2)

        @JvmField
        val typeOneTask = IndexedTask(1)

        @JvmField
        val typeThree = IndexedLambda(3)

        @JvmField
        val typeTwoTask = IndexedTask(2)

        @JvmField
        val typeFour = IndexedLambda(4)

        @JvmField
        val typeFiveTask = IndexedTask(5)

        @JvmField
        val typeFive = IndexedLambda(5)

        @JvmField
        val typeSixTask = IndexedTask(6)

        // Marker for removed slots, dropped when the arrays are compacted.
        @JvmField
        val lock = Any()

        @JvmStatic
        fun setSuppressLayout(viewGroup: ViewGroup, suppress: Boolean) {
            // Below Q the same call is attempted only while reflectionEnabled holds, so after one
            // failure no further attempt is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ViewGroupApi.suppressLayout(viewGroup, suppress)
            } else if (reflectionEnabled) {
                try {
                    ViewGroupApi.suppressLayout(viewGroup, suppress)
                } catch (e: NoSuchMethodError) {
                    // Suppressing layout does not exist below the Q API
                    reflectionEnabled = false
                }
            }
        }

        @JvmStatic
        fun LoginMethod.toAuthType(): AuthType {
            // The when must cover every LoginMethod, so a new constant breaks compilation here;
            // UNAUTHORIZED is reported as EMAIL.
            return when (this) {
                LoginMethod.FACEBOOK -> AuthType.FACEBOOK
                LoginMethod.GOOGLE -> AuthType.GOOGLE
                LoginMethod.EMAIL -> AuthType.EMAIL
                LoginMethod.UNAUTHORIZED -> AuthType.EMAIL
            }
        }

        @JvmStatic
        fun <T> ArrayList<T>.toUnmodifiableList(): List<T> {
            // Sizes 0 and 1 get the empty list or a singleton; larger lists are copied, so later
            // changes to the ArrayList never reach the result.
            return when (size) {
                0 -> emptyList()
                1 -> Collections.singletonList(single())
                else -> Collections.unmodifiableList(ArrayList(this))
            }
        }

        @JvmStatic
        fun <K, V> Map<K, V>.toUnmodifiableMap(): Map<K, V> {
            // Same scheme as toUnmodifiableList; the LinkedHashMap copy keeps the source's
            // iteration order.
            return when (size) {
                0 -> emptyMap()
                1 -> {
                    val entry = entries.single()
                    Collections.singletonMap(entry.key, entry.value)
                }
                else -> Collections.unmodifiableMap(LinkedHashMap<K, V>(this))
            }
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun Any?.toJsonCompatible(): Any? {
            // Maps become JSONObject and collections or object arrays become JSONArray, each
            // element converted recursively; anything else, primitive arrays such as IntArray
            // included, is returned unchanged.
            return when (this) {
                is Map<*, *> -> toJsonObject(this)
                is Collection<*> -> {
                    JSONArray().also { array ->
                        forEach { item ->
                            array.put(item.toJsonCompatible())
                        }
                    }
                }

                is Array<*> -> {
                    JSONArray().also { array ->
                        val iterator = iterator()
                        while (iterator.hasNext()) {
                            array.put(iterator.next().toJsonCompatible())
                        }
                    }
                }

                else -> this
            }
        }

        @JvmStatic
        fun toJsonObject(map: Map<*, *>?): JSONObject? {
            // A null map gives null, not an empty object. Entries with non-String keys are
            // skipped, so a map of "a" to 1 and 2 to 3 yields {"a":1}.
            if (map == null) {
                return null
            }

            val json = JSONObject()
            map.forEach { (key, value) ->
                val jsonKey = key as? String ?: return@forEach
                json.put(jsonKey, value.toJsonCompatible())
            }
            return json
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun jsonObjectToMap(obj: JSONObject): LinkedHashMap<String, Any?> {
            // LinkedHashMap keeps the order keys() reports; nested values come back through
            // unwrapJsonValue.
            val map = LinkedHashMap<String, Any?>()
            val keys = obj.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = unwrapJsonValue(obj.get(key))
            }
            return map
        }

        /** Returns a reader for the JSON text [source]. */
        @JvmStatic
        fun createSourceReader(json: JsonFormat, source: String): StringJsonReader {
            return if (json.configuration.extendedSyntax) {
                ExtendedStringJsonReader(source)
            } else {
                StringJsonReader(source)
            }
        }

        /**
         * Drops the slots marked as removed and moves the remaining keys and values down.
         */
        @JvmStatic
        fun IntKeyedArray<*>.compactElements() {
            // i scans every slot and j marks the next kept position. Example: values [a, lock, b]
            // with size 3 move b to slot 1, null slot 2, and end with size 2 and garbage false.
            val count = size
            val keyArray = keys
            val valueArray = values
            var j = 0
            for (i in 0 until count) {
                val value = valueArray[i]
                if (value !== lock) {
                    if (i != j) {
                        keyArray[j] = keyArray[i]
                        valueArray[j] = value
                        valueArray[i] = null
                    }
                    j++
                }
            }
            garbage = false
            size = j
        }

        @JvmStatic
        fun deliverUndeliveredElement(handler: ElementHandler, element: Any?, context: ExecutionContext) {
            // With caught null, a throwing handler yields a fresh ElementDeliveryException, which
            // goes to CoreHelpers.handleException with context instead of being thrown.
            val failure = callOnUndeliveredElement(
                handler,
                element,
                null
            )
            if (failure != null) CoreHelpers.handleException(
                failure,
                context
            )
        }

        /**
         * Invokes [handler] for an undelivered element and returns the failure, if any,
         * adding a new failure to [caught] as suppressed.
         */
        @JvmStatic
        fun callOnUndeliveredElement(
            handler: ElementHandler,
            element: Any?,
            caught: ElementDeliveryException?
        ): ElementDeliveryException? {
            // A throw with no earlier failure, or one that is the earlier failure's cause, returns
            // a new exception wrapping it; otherwise it is added to caught as suppressed. A
            // handler that completes returns caught unchanged, null included.
            try {
                handler.handle(element)
            } catch (e: Throwable) {
                if (caught == null || caught.cause === e) {
                    return ElementDeliveryException("Exception in undelivered element handler for $element", e)
                }
                caught.addSuppressed(e)
            }
            return caught
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // MIN_RADIX and MAX_RADIX are 2 and 36: 16 passes, 37 throws IllegalArgumentException.
            require(radix in Character.MIN_RADIX..Character.MAX_RADIX) {
                "radix $radix was not in valid range ${IntRange(Character.MIN_RADIX, Character.MAX_RADIX)}"
            }
        }

        @JvmStatic
        fun Activity.hideKeyboard() {
            // The content view only supplies a window token; without one the method returns and
            // the keyboard is left as is.
            val view = findViewById<View>(android.R.id.content) ?: return
            val imm = getSystemService("input_method") as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun VpnService.Builder.addRoutesExcluding(excludedRanges: ArrayList<String>) {
            try {
                val routeSet = IpRangeSet()
                routeSet.ranges = TreeSet()
                routeSet.add(IpRange("0.0.0.0", 0))
                for (excludedRange in excludedRanges) {
                    routeSet.remove(IpRange(excludedRange, 32))
                }
                val ipBlocks = IpRangeSet(routeSet)
                val iterator = IpRangeIterator(ipBlocks)
                while (iterator.hasNext()) {
                    val blockToAdd = iterator.next() as IpRange
                    var address: InetAddress? = null
                    try {
                        address = InetAddress.getByAddress(blockToAdd.address)
                    } catch (e: UnknownHostException) {
                        // The address stays null.
                    }
                    addRoute(address!!, blockToAdd.prefixLength!!)
                }
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size passes; 5 with size 4 throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        @JvmStatic
        @Throws(TokenException::class)
        fun TokenReader.readBoolean(): Boolean {
            // true is tried before false; if neither literal is consumed, failure builds the
            // exception that is thrown.
            return when {
                consumeTrue() -> true
                consumeFalse() -> false
                else -> throw failure(
                    0,
                    "Found invalid boolean value"
                )
            }
        }

        @JvmStatic
        suspend fun FlowSink.collectFlowSuspend(sourceChannel: ReceiveSource, cancelConsumed: Boolean) {
            // Any failure, one thrown by emit included, is stored in cause before rethrowing so
            // the finally block can tell failure from normal completion.
            var cause: Throwable? = null
            try {
                val iterator = sourceChannel.iterator()
                while (iterator.hasNext()) {
                    emit(iterator.next())
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                // The channel is then cancelled on every exit: with null after completion, with
                // the CancellationException itself, or with a new one whose cause is the failure.
                if (cancelConsumed) {
                    val failure = cause
                    val cancellationCause = if (failure == null) {
                        null
                    } else {
                        failure as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").also {
                                it.initCause(failure)
                            }
                    }
                    sourceChannel.cancel(cancellationCause)
                }
            }
        }

        /** collectFlowSuspend with the collector passed first, as ChannelFlowCollect calls it. */
        @JvmStatic
        @JvmName("collectFlowInto")
        suspend fun collectFlowSuspend(collector: FlowSink, sourceChannel: ReceiveSource, cancelConsumed: Boolean) =
            collector.collectFlowSuspend(sourceChannel, cancelConsumed)

        @JvmStatic
        fun regionMatchesChar(c1: Char, c2: Char, ignoreCase: Boolean): Boolean = when {
            c1 == c2 -> true
            !ignoreCase -> false
            else -> {
                // Equal chars returned early; with ignoreCase, upper-case forms are compared
                // first, then their lower-case forms, which catches characters whose upper forms
                // differ but whose lower forms match.
                val upper1 = Character.toUpperCase(c1)
                val upper2 = Character.toUpperCase(c2)
                upper1 == upper2 || Character.toLowerCase(upper1) == Character.toLowerCase(upper2)
            }
        }

        @JvmStatic
        fun ChainNode.lastSequenceItem(): ChainRoot {
            // Keeps only the final element of the sequence generated from this node by
            // NodeSteps.parent and casts it to ChainRoot; an empty sequence throws
            // NoSuchElementException.
            val iterator = SequenceFactory.generate(NodeSteps.parent, this).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException("Sequence is empty.")
            }
            var last = iterator.next()
            while (iterator.hasNext()) {
                last = iterator.next()
            }
            return last as ChainRoot
        }

        @JvmStatic
        fun File.parseFileId(): Long {
            // A name ending in _v3.json (case-sensitive) is first cut with StringSlices.beforeLast
            // at the last underscore. idLength is 0 when the cut name is under 36 characters, so
            // nothing is dropped; otherwise the first 36 characters go, the part after the next
            // underscore is parsed, and anything that is not a Long yields -1.
            var fileNameWithoutExtension = name
            if (name.endsWith("_v3.json", false)) {
                val fileName = name
                fileNameWithoutExtension = StringSlices.beforeLast(fileName, '_', fileName)
            }

            var idSource = name
            if (name.endsWith("_v3.json", false)) {
                val fileName = name
                idSource = StringSlices.beforeLast(fileName, '_', fileName)
            }
            val id = idSource.takeIf { it.length >= 36 }

            val idLength = (if (id == null) "" else StringSlices.takeFirst(36, id)).length
            return StringSlices.afterFirst(StringSlices.dropFirst(idLength, fileNameWithoutExtension), '_')
                .toLongOrNull() ?: -1L
        }

        @JvmStatic
        @Throws(JSONException::class)
        fun unwrapJsonValue(value: Any?): Any? {
            // Works the reverse way from toJsonCompatible: objects become LinkedHashMaps and
            // arrays ArrayLists, element by element. BigDecimal becomes Double, losing digits
            // beyond double precision, and JSONObject.NULL becomes null.
            return when (value) {
                is JSONObject -> jsonObjectToMap(value)
                is JSONArray -> {
                    val list = ArrayList<Any?>()
                    for (i in 0 until value.length()) {
                        list.add(unwrapJsonValue(value.get(i)))
                    }
                    list
                }

                is BigDecimal -> value.toDouble()
                JSONObject.NULL -> null
                else -> value
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun SSLSession.createHandshake(): TlsHandshake {
            // A null cipher suite or protocol fails in checkNotNull with IllegalStateException;
            // the NULL_WITH_NULL_NULL suites and protocol NONE, which mean nothing was negotiated,
            // fail with IOException.
            val cipherSuiteName = checkNotNull(cipherSuite) { "cipherSuite == null" }
            if (cipherSuiteName == "TLS_NULL_WITH_NULL_NULL" || cipherSuiteName == "SSL_NULL_WITH_NULL_NULL") {
                throw IOException("cipherSuite == $cipherSuiteName")
            }
            val suite = CipherSuiteInfo.registry.forName(cipherSuiteName)

            val protocolName = checkNotNull(protocol) { "tlsVersion == null" }
            if ("NONE" == protocolName) {
                throw IOException("tlsVersion == NONE")
            }
            val tlsVersion = CoreHelpers.tlsVersionOf(protocolName)

            // An unverified peer makes peerCertificates throw SSLPeerUnverifiedException; that
            // case, like a null array, becomes an empty list.
            val peerCertificatesCopy = try {
                peerCertificates?.let { ListFactory.immutableListOf(*it) } ?: emptyList()
            } catch (e: SSLPeerUnverifiedException) {
                emptyList()
            }

            return TlsHandshake(
                tlsVersion,
                suite,
                localCertificates?.let { ListFactory.immutableListOf(*it) } ?: emptyList(),
                IndexedSupplier(peerCertificatesCopy, 21),
            )
        }

        /**
         * Nullable wrappers are peeled recursively until a ClassBoundDescriptor yields its class;
         * any other descriptor gives null.
         */
        @JvmStatic
        fun SerialDescriptor.resolveSerialClass(): ClassRef<*>? = when (this) {
            is ClassBoundDescriptor<*> -> boundClass
            is NullableDescriptor -> original.resolveSerialClass()
            else -> null
        }

        @JvmStatic
        val DeviceName: String
            get() {
                // Locale.ROOT keeps the upper-casing independent of the device language; any
                // exception leaves the manufacturer empty.
                var manufacturer: String
                try {
                    val manufacturerName = Build.MANUFACTURER!!
                    manufacturer = manufacturerName.uppercase(Locale.ROOT)
                } catch (e: Exception) {
                    e.printStackTrace()
                    manufacturer = ""
                }
                var model: String? = Build.MODEL
                try {
                    // startsWith is case-sensitive against the upper-cased manufacturer:
                    // manufacturer abc with model X1 gives ABC X1, while model ABC X1 stays as is.
                    // A throw sets model to null, so the raw Build.MODEL is returned.
                    if (!model!!.startsWith(manufacturer, false)) {
                        model = "$manufacturer $model"
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    model = null
                }

                return model ?: Build.MODEL
            }

        @JvmStatic
        fun loadEmojiConsistencySet(): Set<*> {
            // Reflection reaches the static getEmojiConsistencySet of
            // android.text.EmojiConsistency; a missing class or method, a null result, a
            // non-IntArray element or any throwable gives an empty set.
            return try {
                val emojiConsistencyClass = Class.forName("android.text.EmojiConsistency")
                val getEmojiConsistencySet = emojiConsistencyClass.getMethod("getEmojiConsistencySet")
                val emojiConsistencySet = getEmojiConsistencySet.invoke(null)
                    ?: return Collections.emptySet<Any>()
                val set = emojiConsistencySet as Set<*>
                if (set.any { it !is IntArray }) Collections.emptySet<Any>()
                else set
            } catch (e: Throwable) {
                Collections.emptySet<Any>()
            }
        }

        @JvmStatic
        fun requireKoinApplication(): DependencyContainer {
            // Fails with IllegalStateException while DependencyRegistry holds no container.
            return DependencyRegistry.container ?: error("KoinApplication has not been started")
        }

        @JvmStatic
        fun monthsBetween(startDate: Long, endDate: Long): Int {
            // Steps the earlier date forward a month at a time while it is not past the later one.
            // Example: 15 Jan to 20 Mar visits 15 Feb, 15 Mar and 15 Apr, giving 2; equal dates
            // give 0, and argument order does not matter.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = Math.min(startDate, endDate)

            val until = Calendar.getInstance()
            until.timeInMillis = Math.max(startDate, endDate)

            var months = -1
            while (calendar.time.before(until.time) || calendar.time == until.time) {
                calendar.add(Calendar.MONTH, 1)
                months++
            }
            return if (months < 0) 0 else months
        }

        @JvmStatic
        fun SerialDescriptor.hashDescriptor(typeParams: Array<SerialDescriptor>): Int {
            // Combines the serial name and the type parameters' content hash with two passes over
            // IndexIterator(this), one folding each item's serialName and one each kind, with
            // factor 31 starting from 1 and 0 for null.
            val result = serialName.hashCode() * 31 + typeParams.contentHashCode()

            val names = IndexIterator(this)
            var namesHash = 1
            while (names.hasNext()) {
                val elementName: String? = (names.next() as SerialDescriptor).serialName
                namesHash = namesHash * 31 + (elementName?.hashCode() ?: 0)
            }

            val kinds = IndexIterator(this)
            var kindsHash = 1
            while (kinds.hasNext()) {
                val kind = (kinds.next() as SerialDescriptor).kind
                kindsHash = kindsHash * 31 + (kind?.hashCode() ?: 0)
            }
            return (result * 31 + namesHash) * 31 + kindsHash
        }

        @JvmStatic
        fun Char.isWhitespaceOrSpace(): Boolean {
            // isSpaceChar adds space separators that isWhitespace leaves out, such as the no-break
            // space U+00A0.
            return Character.isWhitespace(this) || Character.isSpaceChar(this)
        }

        @JvmStatic
        fun logException(exception: Exception, logger: MessageLogger, prefix: String) {
            // The prefixed message line appears only for exceptions with a message; the stack
            // trace line is logged whenever stackTrace is non-null.
            exception.message?.let { message ->
                logger.log("$prefix: $message")
            }
            if (exception.stackTrace != null) {
                logger.log("Stack trace: " + exception.stackTraceToString())
            }
        }

        @JvmStatic
        fun createAdjustedTypeface(configuration: Configuration, typeface: Typeface?): Typeface? {
            // Needs API 31; Int.MAX_VALUE means undefined and 0 means no change, and both return
            // null so the caller keeps its typeface. Example: weight 400 plus 300 gives 700; 900
            // plus 300 clamps to 1000.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                configuration.fontWeightAdjustment != Int.MAX_VALUE &&
                configuration.fontWeightAdjustment != 0 &&
                typeface != null
            ) {
                val weight = typeface.weight
                return Typeface.create(
                    typeface,
                    (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                    typeface.isItalic
                )
            }
            return null
        }

        /** The application context, for the code that reaches it through AppUtils. */
        @JvmStatic
        val context: Context
            get() = Intrinsics.appContext()

        /**
         * Starts block on scope. mask is Kotlin's default-argument mask: bit 1 means the default
         * context, bit 2 the default start.
         */
        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
            CoroutineFactory.launch(scope, context, start, block, mask)

        /** The colour a theme attribute points at, as resolved in the context's theme. */
        @JvmStatic
        fun resolveColor(context: Context, attrResId: Int): Int {
            // resolveRefs true follows references; an attribute the theme lacks throws
            // IllegalArgumentException with its resource name.
            val value = TypedValue()
            if (!context.theme.resolveAttribute(attrResId, value, true)) {
                throw IllegalArgumentException(
                    "${context.resources.getResourceName(attrResId)} is not set in the current theme"
                )
            }
            // A non-zero resourceId is a colour resource read with getColor; otherwise data holds
            // the colour value itself.
            return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
        }

        /** The emoji the platform renders consistently, read by reflection below API 34. */
        @JvmStatic
        fun createEmojiResultSet(): Set<*> = loadEmojiConsistencySet()

    }

    abstract fun onIndexSelected(index: Int)

    abstract fun onTypefaceApplied(typeface: Typeface, adjusted: Boolean)

}
