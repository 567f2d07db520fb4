/*
 * Holds two loosely typed slots, primary and secondary, whose contents depend on which constructor
 * built the instance, plus a tag that records that choice. Each group of methods serves one role:
 * image memory cache, emoji span building, extended button sizing, analytics plugin chains,
 * install referrer and token results, billing logging, OAuth login, Room preference access and
 * annotation lookup. Each method casts the slots back to the types its own constructor stored.
 * Calling a method on an instance built for another role fails with a ClassCastException.
 */
package app.core

import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import androidx.work.impl.WorkDatabase_Impl
import coil.memory.MemoryCache.Key
import com.caltarex.profile.core.ProfileLogger.AuthType
import com.caltarex.profile.core.data.auth.OAuthLoginData
import com.caltarex.profile.core.data.entity.LoginMethod
import com.caltarex.profile.core.data.entity.ProfileError
import com.caltarex.profile.core.data.entity.ProfileOAuthLoginResponse
import com.caltarex.profile.core.data.entity.ProfileUser
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import java.util.ArrayList
import java.util.HashMap

class PermissionHelper : ResultCallback, NamedValue, SizeSpec, OnCompleteListener<Any?>, InstallReferrerStateListener, ReadableSource, SpanCallback, InstanceProvider, VersionGate {

    companion object {

        @JvmField
        val stateMachineDefaults = DefaultRegistration()

        @JvmField
        val stateReducerDefaults = FallbackRegistration()
    }

    /**
     * Set by every constructor and fixed for the instance's life; toString reads it and gives its
     * bounds text only for 17.
     */
    @JvmField
    val tag: Int

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(tag: Int, secondary: Any?, primary: Any?) {
        this.tag = tag
        this.secondary = secondary
        this.primary = primary
    }

    constructor(primary: Any?, secondary: Any?, tag: Int, flag: Boolean) {
        this.tag = tag
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Builds the billing logger. Transport setup errors are caught and only mark the
     * BillingTransport disabled, so construction itself does not throw.
     */
    constructor(context: Context, details: zzgu) {
        this.tag = 18
        val logger = BillingTransport()
        try {
            TransportRuntimeHolder.initialize(context)
            logger.transport = TransportRuntimeHolder.getInstance().newFactory(BackendDestination.defaultInstance).getTransport("PLAY_BILLING_LIBRARY", TransportEncoding("proto"), ActionSource(16))
        } catch (e: Throwable) {
            logger.disabled = true
        }
        this.secondary = logger
        this.primary = details
    }

    /**
     * Pairs the database with an insert adapter bound to it, for getLongPreference and
     * insertInTransaction.
     */
    constructor(database: WorkDatabase_Impl) {
        this.tag = 0
        this.primary = database
        this.secondary = EntityInsertAdapter(database, 1)
    }

    /**
     * Tags not listed below fall through to the registration branch. Tag 16 sets only primary, so
     * secondary must be assigned before getAmplitude is used.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            2 -> {
                this.primary = HashMap<Any?, Any?>()
                this.secondary = HashMap<Any?, Any?>()
            }
            3 -> {
                val settings = (Injection.current().scopeHolder as DependencyScope).registry.get(ClassReferences.of(AppConfig::class.java), null) as AppConfig
                this.primary = settings
                // Matches a digit, a dot, one or two digits, a dot, one or two digits, and
                // isEnabled requires a full match: "1.23.4" passes, "1.2.3-beta" and "10.2.3" do
                // not.
                this.secondary = Regex("\\d\\.\\d{1,2}+\\.\\d{1,2}+")
            }
            8 -> {
                this.primary = ArrayList<Any?>()
                this.secondary = ArrayList<Any?>()
            }
            12 -> {
                val logger = AnalyticsLogger(1)
                val repository = ProfileRepository()
                this.primary = logger
                this.secondary = repository
            }
            14 -> {
                val preferences = PreferenceStore.INSTANCE
                val timeProvider = TimeProvider.INSTANCE
                this.primary = preferences
                this.secondary = timeProvider
            }
            16 -> {
                // One chain per plugin type, each with its own list; dispatchEvent and register
                // lock on that list.
                this.primary = mapOf(
                    Pair(PluginType.Before, PluginChain(ArrayList<EventPlugin>())),
                    Pair(PluginType.Enrichment, PluginChain(ArrayList<EventPlugin>())),
                    Pair(PluginType.Destination, PluginChain(ArrayList<EventPlugin>())),
                    Pair(PluginType.Utility, PluginChain(ArrayList<EventPlugin>()))
                )
            }
            else -> {
                this.primary = RegistrationList()
                this.secondary = RegistrationIndex()
                // Must follow the two assignments above, because addListener casts both slots.
                addListener(stateReducerDefaults)
            }
        }
    }

    constructor(
        maxSize: Int, weakCache: ImageMemoryCache
    ) {
        this.tag = 13
        this.primary = weakCache
        // The LRU receives this instance, so the cache can call back into it; primary keeps
        // entries too large for the LRU.
        this.secondary = MemoryCacheLruCache(maxSize, this)
    }

    constructor(
        bounds: WindowInsetsAnimation.Bounds
    ) {
        this.tag = 17
        this.primary = InsetsValue.fromPlatform(bounds.getLowerBound())
        this.secondary = InsetsValue.fromPlatform(bounds.getUpperBound())
    }

    constructor(
        lower: OrderedPoint, upper: OrderedPoint
    ) {
        this.tag = 4
        // Equal positions are accepted (5 and 5); lower 7 with upper 3 throws.
        if (!(lower.position <= upper.position)) {
            throw IllegalArgumentException()
        }
        this.primary = lower
        this.secondary = upper
    }

    /**
     * Reads only the LRU in secondary; bitmaps stored in the weak cache by put are not found here.
     * A miss returns null.
     */
    fun getCached(key: Key): CacheValue? {
        val entry = (this.secondary as MemoryCacheLruCache).get(key) as CacheEntry?
        return if (entry != null) CacheValue(entry.image, entry.extras) else null
    }

    /**
     * Levels of 40 and above empty the cache. Levels 10 to 19 halve it: 30 entries become 15.
     * Other levels leave it unchanged.
     */
    fun trimMemory(level: Int) {
        val cache = this.secondary as MemoryCacheLruCache
        if (level >= 40) {
            cache.evictAll()
        } else {
            if (10 <= level && level < 20) {
                var num = cache.size() / 2
                cache.trimToSize(num)
            }
        }
    }

    fun put(
        key: Key,
        bitmap: Bitmap,
        map: Map<*, *>?
    ) {
        // The bitmap's byte count is the entry size, so it is compared against maxSize in the same
        // unit.
        val size = Utils.allocationByteCount(bitmap)
        val cache = this.secondary as MemoryCacheLruCache
        if (size <= cache.maxSize()) {
            cache.put(
                key,
                CacheEntry(bitmap, map, size)
            )
        } else {
            // The old strong entry is removed so getCached cannot return a stale bitmap for this
            // key.
            cache.remove(key)
            (this.primary as ImageMemoryCache).set(key, bitmap, map, size)
        }
    }

    /**
     * Null until applyClickableSpan has added its first span.
     */
    override fun getResult(): Any? {
        return this.primary as EmojiSpannable?
    }

    override fun computeHeight(): Int {
        val button = this.secondary as ExtendedFloatingActionButton
        val configuredHeight = button.I
        val view = (this.primary as MeasuredButton).view
        return if (configuredHeight == -1) {
            if (button.parent is View) {
                val parent = button.parent as View
                val layoutParams = parent.layoutParams
                if (layoutParams == null || layoutParams.height != -2) {
                    val padding = parent.paddingTop + parent.paddingBottom
                    val buttonLayoutParams = button.layoutParams
                    val margin = if (button.layoutParams is ViewGroup.MarginLayoutParams &&
                        buttonLayoutParams is ViewGroup.MarginLayoutParams) {
                        buttonLayoutParams.topMargin + buttonLayoutParams.bottomMargin
                    } else {
                        0
                    }
                    // Example: parent height 200, padding 10 and 10, margins 4 and 4, giving 172.
                    parent.height - margin - padding
                } else {
                    view.measuredHeight
                }
            } else {
                view.measuredHeight
            }
        } else {
            if (configuredHeight != 0 && configuredHeight != -2) {
                configuredHeight
            } else {
                view.measuredHeight
            }
        }
    }

    override fun getCollapsedWidth(): Int {
        return (this.secondary as ExtendedFloatingActionButton).B
    }

    override fun getExtendedWidth(): Int {
        return (this.secondary as ExtendedFloatingActionButton).A
    }

    /**
     * Builds a new ContextService on each call, with a dependency fetched again from the provider.
     */
    override fun get(): Any {
        val context = (this.primary as ContextHolder).context as Context
        val dependency = (this.secondary as DependencyProvider).get()
        return ContextService(context, dependency as ServiceDependency)
    }

    /**
     * The callback runs on the executor of the CallbackExecutorCall held in secondary, not on the
     * reporting thread; onFailure takes the same path for errors.
     */
    override fun onSuccess(
        call: ApiCall, response: ApiResponse
    ) {
        (this.secondary as CallbackExecutorCall).executor.execute(CallbackRunnable(this,
            this.primary as ResultCallback,
            response,
            0))
    }

    /**
     * Returns true on every path. Spans from repeated calls collect in one shared buffer, kept in
     * primary.
     */
    override fun applyClickableSpan(
        sequence: CharSequence,
        start: Int,
        end: Int,
        metadata: EmojiMetadata
    ): Boolean {
        // When flag bit 4 is set, no span is added, but the result is still true.
        if ((metadata.flags and 4) > 0) {
            return true
        }
        var buffer = this.primary as EmojiSpannable?
        if (buffer == null) {
            // Text that is already Spannable is wrapped as is; other text is first copied into a
            // SpannableString.
            buffer = EmojiSpannable(if (sequence is Spannable) sequence else SpannableString(sequence))
            this.primary = buffer
        }
        val spanFactory = this.secondary as SpanFactory
        spanFactory.javaClass
        val span = EmojiSpan(metadata)
        buffer.setSpan(span, start, end, 33)
        return true
    }

    /**
     * Fills the parent's width unless there is no View parent or the parent's width is wrap
     * content (-2), in which case the measured width is used.
     */
    override fun computeWidth(): Int {
        val button = this.secondary as ExtendedFloatingActionButton
        val state = this.primary as MeasuredButton
        if (!(button.parent is View)) return state.measureWidth()
        val parent = button.parent as View
        val layoutParams = parent.layoutParams
        if (layoutParams != null && layoutParams.width == -2) {
            return state.measureWidth()
        }
        val buttonLayoutParams = button.layoutParams
        // Example: parent width 400, padding 16 and 16, margins 8 and 8, giving 352.
        val width =
            parent.width - (parent.paddingLeft + parent.paddingRight) - if (button.layoutParams is ViewGroup.MarginLayoutParams &&
                buttonLayoutParams is ViewGroup.MarginLayoutParams) buttonLayoutParams.leftMargin + buttonLayoutParams.rightMargin else 0
        return width
    }

    override fun onFailure(
        call: ApiCall, error: Throwable
    ) {
        (this.secondary as CallbackExecutorCall).executor.execute(CallbackRunnable(this,
            this.primary as ResultCallback,
            error,
            1))
    }

    /**
     * Names go to primary and values to secondary, one per call, so entry i of each list forms one
     * pair.
     */
    fun addQueryParameter(
        name: String,
        value: String
    ) {
        val charset = null
        (this.primary as ArrayList<Any?>).add(UrlEncoding.canonicalize(name,
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!$(),~",
            false,
            false,
            true,
            false,
            charset,
            91))
        (this.secondary as ArrayList<Any?>).add(UrlEncoding.canonicalize(value,
            0,
            0,
            " \"':;<=>@[]^`{}|/\\?#&!$(),~",
            false,
            false,
            true,
            false,
            charset,
            91))
    }

    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val button = this.secondary as ExtendedFloatingActionButton
        val height = button.I
        return ViewGroup.LayoutParams(-1, if (height != 0) height else -2)
    }

    /**
     * Calls getAmplitude first, so it throws if secondary is unset. A plugin whose type has no
     * chain is set up but not stored.
     */
    fun register(plugin: EventPlugin) {
        plugin.setup(getAmplitude())
        val chain = (this.primary as Map<*, *>).get(plugin.getType()) as PluginChain?
        if (chain != null) {
            synchronized(chain.plugins) {
                chain.plugins.add(plugin)
            }
        }
    }

    /**
     * Holds the chain's lock for the whole pass. Each plugin that is not a DestinationStage may
     * replace the event, and a null result skips all later plugins. DestinationStage plugins
     * receive the current event, their exceptions are printed, and they cannot change it. Returns
     * null for a null event or an unknown type.
     */
    fun dispatchEvent(type: PluginType, incoming: AnalyticsEvent?): AnalyticsEvent? {
        val event = incoming
        val chain = (this.primary as Map<*, *>).get(type) as PluginChain?
        return if (event != null && chain != null) {
            synchronized(chain.plugins) {
                var current = event
                for (plugin in chain.plugins as ArrayList<EventPlugin>) {
                    if (current != null) if (plugin is DestinationStage) {
                        try {
                            plugin.process(current)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (plugin is DestinationStage) {
                        current = null
                    } else {
                        current = plugin.execute(current)
                    }
                }
                current
            }
        } else {
            null
        }
    }

    /**
     * A failed task and an empty token string both store "" and resume with null. A token such as
     * "abc" is stored and resumed as is.
     */
    override fun onComplete(task: Task<Any?>) {
        val successful = task.isSuccessful
        val receiver = this.secondary as ResultReceiver
        val store = this.primary as TokenStore
        if (!successful) {
            val preferences = store.preferences as TokenPreferences
            TokenPreferences.tokenDelegate.setValue(preferences, TokenPreferences.properties[0], "")
            receiver.resume(null)
        } else {
            val result = task.result
            val value = result as String
            val token = if (value.length > 0) value else null
            val preferences = store.preferences as TokenPreferences
            TokenPreferences.tokenDelegate.setValue(preferences, TokenPreferences.properties[0], token ?: "")
            receiver.resume(token)
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Code 0 reads the referrer: a null or empty value gives ReferrerEmpty, any other value gives
     * ReferrerFound. Code 2 gives ReferrerNotSupported. Other codes, and exceptions while reading,
     * give ReferrerFailure.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        var outcome: Any? = Unit
        val client = this.primary as InstallReferrerClient
        val result: Any = try {
            try {
                if (responseCode != 0) {
                    if (responseCode != 2) {
                        ReferrerFailure("Invalid response code [$responseCode].")
                    } else {
                        ReferrerNotSupported.INSTANCE
                    }
                } else {
                    var referrer: String? = client.installReferrer.installReferrer
                    if (referrer == null || referrer.length <= 0) {
                        referrer = null
                    }
                    if (referrer == null) ReferrerEmpty.INSTANCE else ReferrerFound(referrer)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ReferrerFailure("Exception occurred during code [$responseCode] processing.")
            }
        } finally {
            // The connection is ended on every path. A failure here is wrapped, printed, and does
            // not replace the result.
            try {
                client.endConnection()
            } catch (e: Throwable) {
                outcome = CommonUtils.createFailure(e)
            }
            // outcome starts as Unit, so this is null unless endConnection threw.
            val error = ResultValue.exceptionOrNull(outcome)
            if (error != null) {
                error.printStackTrace()
            }
        }
        (this.secondary as ResultReceiver).resume(result)
    }

    override fun toString(): String {
        return if (this.tag != 17) {
            super.toString()
        } else {
            "Bounds{lower=" + (this.primary as InsetsValue) + " upper=" + (this.secondary as InsetsValue) + "}"
        }
    }

    /**
     * Every registration goes into the list. Only DefaultRegistration and WrappedRegistration (by
     * its target) are also indexed.
     */
    fun addListener(registration: Registration) {
        (this.primary as RegistrationList).register(registration)
        val isDefault = registration is DefaultRegistration
        val index = this.secondary as RegistrationIndex
        if (isDefault) {
            index.registerDefault(registration as DefaultRegistration)
        } else if (registration is WrappedRegistration) {
            index.registerTarget(registration.target)
        }
    }

    /**
     * Does nothing when opted out. Otherwise runs the Before, Enrichment and Destination chains in
     * that order, each on the previous chain's output, and stops at the first null; the Utility
     * chain is not run here.
     */
    fun handleIncomingEvent(incomingEvent: AnalyticsEvent) {
        if (getAmplitude().configuration.optOut) {
            return
        }
        val z = dispatchEvent(PluginType.Before, incomingEvent)
        if (z != null) {
            val z1 = dispatchEvent(PluginType.Enrichment, z)
            if (z1 != null) {
                dispatchEvent(PluginType.Destination, z1)
            }
        }
    }

    /**
     * Throws when secondary is null, which is the case after tag 16 until it is assigned.
     */
    fun getAmplitude(): AnalyticsClient {
        val amplitude = this.secondary as AnalyticsClient?
        if (amplitude == null) {
            Utils.throwUninitialized("amplitude")
            throw NullPointerException()
        }
        return amplitude
    }

    /**
     * A null entry is ignored. Any error while building or sending is caught and logged, so
     * billing logging never throws to the caller; logBillingError works the same way.
     */
    fun logBillingEvent(entry: zzga?) {
        if (entry == null) {
            return
        }
        try {
            // Every record combines the details stored in primary with the entry.
            val builder: zzhd = zzhe.zzy()
            builder.zzn(this.primary as zzgu)
            builder.zzl(entry)
            (this.secondary as BillingTransport).log(builder.zzf() as zzhe)
        } catch (e: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", e)
        }
    }

    fun logBillingError(entry: zzge?) {
        if (entry == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(this.primary as zzgu)
            builder.zzm(entry)
            (this.secondary as BillingTransport).log(builder.zzf() as zzhe)
        } catch (e: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * OAuth login again with the second factor's code (VerifyCodeContinuation, LoginResultHandler).
     * The OAuth login request has no field for the code yet, so an account with two-factor is
     * refused (403, shown as a wrong code); oldToken is not sent.
     */
    suspend fun loginWithOAuthData(oAuthLoginData: OAuthLoginData, validCodeFromInput: Any?, oldToken: String?): LoginResult {
        // Success needs both a user and no error; a missing isNewUser counts as false. A 403 maps
        // to InvalidOtpError, while a null response or any other error gives UnknownError.
        val repository = this.secondary as ProfileRepository
        val response = repository.loginWithOAuth(token = oAuthLoginData.token, serviceName = oAuthLoginData.serviceName.serviceName, email = oAuthLoginData.email)
        val user = response?.user
        if (user != null && response.error == null) {
            repository.setAuthorizedUser(user, LoginMethodMapping.toLoginMethod(oAuthLoginData.serviceName), response.isNewUser ?: false)
            return LoginSuccess
        }
        return if (response?.error?.code == 403) LoginResult.InvalidOtpError else LoginResult.UnknownError
    }

    suspend fun loginWithOAuth(loginData: OAuthLoginData, deviceId: String, deviceName: String): LoginResult {
        val repository = this.secondary as ProfileRepository
        // The third login parameter is left at its default value
        val response = repository.loginWithOAuth(
            token = loginData.token,
            serviceName = loginData.serviceName.serviceName,
            deviceId = deviceId,
            deviceName = deviceName
        ) as ProfileOAuthLoginResponse?
        var error: ProfileError? = null
        val user: ProfileUser? = if (response != null) {
            response.user
        } else {
            null
        }
        if (response != null) {
            error = response.error
        }
        // Both 425 and 409 throw before the attempt is logged, so no analytics entry is written
        // for them.
        if ((error != null && error.code == 425) || (error != null && error.code == 409)) {
            throw IllegalStateException("Email is required for OAuth login: sign up flow is not supported")
        }
        // 451 and 403 take priority. A user is stored only when a user is present and there is no
        // error; everything else, including a null response, gives LoginFailed.
        val result: LoginResult = if (error != null && error.code == 451) {
            LoginUnavailable
        } else if (error != null && error.code == 403) {
            LoginForbidden
        } else if (user != null && response!!.error == null) {
            val method: LoginMethod = LoginMethodMapping.toLoginMethod(loginData.serviceName)
            val newUser = response.isNewUser
            repository.setAuthorizedUser(user, method, newUser ?: false)
            LoginSuccess
        } else {
            LoginFailed
        }
        // Every returned result, failures included, is logged with its success flag and the auth
        // type of its service.
        val type: AuthType = Injection.toAuthType(LoginMethodMapping.toLoginMethod(loginData.serviceName))
        (this.primary as AnalyticsLogger).logLoginAttempt(result.isSuccess, type)
        return result
    }

    /**
     * Returns null when no row matches or the stored long_value is NULL. The cursor and query are
     * released even if reading throws.
     */
    fun getLongPreference(key: String): Long? {
        val query = androidx.room.RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1)
        query.bindString(1, key)
        val database = this.primary as WorkDatabase_Impl
        // Throws when called on the main thread, so callers must run this off it;
        // insertInTransaction checks the same.
        database.assertNotMainThread()
        val emptyResult: Long? = null
        val cursor: Cursor = database.query(query, null)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) {
                cursor.getLong(0)
            } else {
                emptyResult
            }
        } finally {
            cursor.close()
            query.release()
        }
    }

    fun insertInTransaction(entry: PreferenceEntry) {
        val database = this.primary as WorkDatabase_Impl
        database.assertNotMainThread()
        database.beginTransaction()
        try {
            (this.secondary as EntityInsertAdapter).insert(entry)
            // Marked successful only after insert returns, so endTransaction commits only then and
            // rolls back when insert throws.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * Caches the reflection result per class, so each class is checked once; true means the class
     * lacks Excluded.
     */
    fun isAnnotationAbsent(
        type: Class<*>
    ): Boolean {
        val cache = this.secondary as HashMap<Any?, Any?>
        var absent = cache[type]
        if (absent == null) {
            absent = !type.isAnnotationPresent(Excluded::class.java)
            cache[type] = absent
        }
        return absent as Boolean
    }

    /** Kind 3, the start-up gate: on for release version names (the pattern in secondary). */
    override fun isEnabled(versionName: String): Boolean = (secondary as Regex).matches(versionName)
}
