/*
 * Serves as one class for several unrelated records, and the constructor used decides which. Kind
 * 0 holds key parameters, 2 gathers analytics and privacy collaborators, 3 a task runner, 4 a
 * broadcast pending result, and 5 an HTTP request; any other kind leaves every field empty. The
 * six untyped fields are reused by each kind, and each method casts them back to the types it
 * expects. A method used on the wrong kind therefore fails on a cast or a null. build reads the
 * fields as event-record parts; lazyValue, newBuilder and toString read them as request parts;
 * disconnectAndFinish reads the broadcast parts; and resetAnalyticsData and
 * setUxImprovementEnabled read the analytics parts.
 */
package app.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import java.security.GeneralSecurityException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.UUID

// Shared holder for several unrelated roles; kind tells which role the fields belong to.
class RequestEnvelope {

    /**
     * Set once by each constructor; toString branches on it and treats only 5 as a request.
     */
    val kind: kotlin.Int

    /**
     * Each field stays null unless the chosen constructor assigns it, and its meaning depends on
     * kind.
     */
    @JvmField var name: kotlin.Any? = null
    @JvmField var cached: kotlin.Any? = null
    var url: kotlin.Any? = null
    @JvmField var payload: kotlin.Any? = null
    var options: kotlin.Any? = null
    @JvmField var metadata: kotlin.Any? = null

    /**
     * Only kind 2 fills fields here, one collaborator per field; resetAnalyticsData and
     * setUxImprovementEnabled later read url, options and cached from this layout.
     */
    constructor(kind: kotlin.Int) {
        this.kind = kind
        when (kind) {
            2 -> {
                val backoffPolicy = AnalyticsFactory.getInstance();
                val identityPreferences = AnalyticsIdentity();
                val retryPolicy = RetryPolicy(2);
                val eventSink = EventSink(retryPolicy);
                val analyticsPreferences = PrivacyPreferences.instance;
                // Resolves the service from the current registry's root scope; the casts throw if
                // the registry or the resolved object has another type.
                val userServiceWrapper = (ServiceLocator.current().registry as ServiceRegistry).rootScope
                    .resolve(KClassLookup.kotlinClass(LocatedService::class.java), null) as LocatedService;
                val messageStream = StateFlowHolder2(15);
                name = backoffPolicy
                url = identityPreferences
                payload = eventSink
                options = analyticsPreferences
                metadata = userServiceWrapper
                cached = messageStream
            }

        }
    }

    /**
     * Request layout: url in url, method in name, headers in payload, body in options and tags in
     * metadata; cached stays null until lazyValue fills it.
     */
    constructor(
        url: Url,
        method: kotlin.String,
        requestHeaders: Headers,
        requestBody: Entity?,
        tags: kotlin.collections.Map<*, *>
    ) {
        this.kind = 5
        this.url = url
        this.name = method
        this.payload = requestHeaders
        this.options = requestBody
        this.metadata = tags
    }

    /**
     * Key layout, which also stores Hasher.toBytes of the key type in url and the id requirement
     * in cached; this constructor does not check the id rule that create enforces.
     */
    constructor(
        keyType: kotlin.String,
        value: KeyInfo,
        keyTemplate: KeyParams,
        outputPrefixType: OutputPrefixType,
        integer: kotlin.Int?
    ) {
        this.kind = 0
        this.name = keyType
        this.url = Hasher.toBytes(keyType)
        this.payload = value
        this.options = keyTemplate
        this.metadata = outputPrefixType
        this.cached = integer
    }

    /**
     * Task layout: the runner goes in url and the shared default executor in cached.
     */
    constructor(taskRunner: ThreadTaskRunner) {
        this.kind = 3
        this.url = taskRunner
        this.cached = DefaultExecutor.instance
    }

    constructor(
        asyncCommand: BroadcastReceiver.PendingResult,
        context: Context,
        intent: Intent?
    ) {
        this.kind = 4
        // The callback gets a reference to this envelope before payload, options and metadata are
        // assigned.
        this.name = BrowserConnectionCallback(this)
        this.payload = context
        this.options = intent
        this.metadata = asyncCommand
    }

    companion object {
        @JvmStatic
        @Throws(GeneralSecurityException::class)
        fun create(
            keyType: kotlin.String,
            value: KeyInfo,
            keyTemplate: KeyParams,
            outputPrefixType: OutputPrefixType,
            integer: kotlin.Int?
        ): RequestEnvelope {
            // The id requirement must be present exactly when the prefix type is not RAW: RAW with
            // null passes, RAW with 7 throws, and any other prefix type with null throws.
            if (outputPrefixType == OutputPrefixType.RAW) {
                if (integer != null) {
                    throw GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.")
                }
            } else if (integer == null) {
                throw GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.")
            }
            return RequestEnvelope(keyType, value, keyTemplate, outputPrefixType, integer)
        }
    }

    fun addMetadata(str: kotlin.String?, str2: kotlin.String?) {
        // metadata must already hold a HashMap: null throws, another type fails the cast, and a
        // duplicate key overwrites the earlier value.
        val autoMetadata = this.metadata as HashMap<kotlin.String?, kotlin.String?>?
        if (autoMetadata == null) {
            throw IllegalStateException("Property \"autoMetadata\" has not been set")
        }
        autoMetadata[str] = str2;
    }

    fun build(): EventRecord {
        // Collects every missing required field, each name prefixed with a space, so all gaps are
        // reported at once; missing name and options gives "Missing required properties:
        // transportName uptimeMillis".
        var missing = if (this.name as kotlin.String? == null) " transportName" else "";
        if (this.url as EncodedPayload? == null) {
            missing = missing + " encodedPayload";
        }
        if (this.payload as Long? == null) {
            missing = StringHelper.concat(missing, " eventMillis");
        }
        if (this.options as Long? == null) {
            missing = StringHelper.concat(missing, " uptimeMillis");
        }
        if (this.metadata as HashMap<kotlin.String, kotlin.String>? == null) {
            missing = StringHelper.concat(missing, " autoMetadata");
        }
        // cached is optional and is passed on as a nullable Int.
        if (missing.isEmpty()) {
            return EventRecord(
                name as kotlin.String,
                cached as kotlin.Int?,
                url as EncodedPayload,
                payload as Long,
                options as Long,
                metadata as HashMap<kotlin.String, kotlin.String>
            );
        }
        throw IllegalStateException("Missing required properties:" + missing);
    }

    fun lazyValue(): CacheControl {
        // On the first call it parses the cache policy from the headers and stores it in cached;
        // later calls return that same object without parsing again.
        val lazyRequestBody = this.cached as CacheControl?
        if (lazyRequestBody == null) {
            val lazyRequestBody2 = CacheControl.Companion
            val time0 = CacheControl.parse((payload as Headers))
            this.cached = time0
            return time0
        }
        return lazyRequestBody
    }

    fun disconnectAndFinish() {
        val browserConnection = (this.cached as MediaBrowserHolder).impl
        val binderWrapper = browserConnection.binderWrapper
        // The client messenger is unregistered only when both the binder wrapper and the messenger
        // exist; a RemoteException is only logged, so disconnect and finish still run.
        if (binderWrapper != null) {
            val callbacksMessenger: Messenger? = browserConnection.callbacksMessenger
            if (callbacksMessenger != null) {
                try {
                    // 7 unregisters the client messenger
                    binderWrapper.sendRequest(7, null, callbacksMessenger)
                } catch (e: RemoteException) {
                    Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.")
                }
            }
        }
        // finish comes last, after disconnecting; Android allows a pending result to be finished
        // only once.
        browserConnection.mediaBrowser.disconnect()
        (this.metadata as BroadcastReceiver.PendingResult).finish()
    }

    fun newBuilder(): RequestBuilder {
        val builder = RequestBuilder(0);
        // tags starts as an empty map and is then replaced with MapBuilder.mutableCopy of this
        // request's tags, or with a fresh empty map when there are none.
        builder.tags = LinkedHashMap();
        builder.url = this.url as Url?
        builder.method = this.name as kotlin.String?
        builder.body = this.options as Entity?
        val tagMap = this.metadata as kotlin.collections.Map<*, *>
        builder.tags = if (tagMap.isEmpty()) LinkedHashMap() else MapBuilder.mutableCopy(tagMap);
        builder.headers = (payload as Headers).newBuilder()
        return builder;
    }

    /**
     * Turns off crash reporting, UX improvement and the opt-out flag, then runs SetupBlock with
     * the fetched id on the background dispatcher. Only when that returns true are the identity
     * preferences cleared and a new random UUID stored as the installation id, and that same
     * boolean is returned.
     */
    suspend fun resetAnalyticsData(): kotlin.Boolean {
        val analyticsId = (this.url as AnalyticsIdentity).fetchAnalyticsId()
        val properties = PrivacyPreferences.properties
        PrivacyPreferences.isCrashReportingEnabled2.setValue(this.options as PrivacyPreferences, properties[0], false);
        setUxImprovementEnabled(false);
        PrivacyPreferences.optedOutPref.setValue(this.options as PrivacyPreferences, properties[2], false);
        val setupCompleted = CoroutineBuilders.withContext(
            CoroutineDispatchers.background,
            SetupBlock(analyticsId, this, null)
        ) as kotlin.Boolean;
        if (setupCompleted) {
            val analyticsIdentity = (url as AnalyticsIdentity).identityPreferences;
            analyticsIdentity.clear();
            val firebaseInstallationId = UUID.randomUUID().toString();
            IdentityPreferences.installationIdPref.setValue(
                analyticsIdentity,
                IdentityPreferences.properties[2],
                firebaseInstallationId
            );
        }
        return setupCompleted;
    }

    /**
     * Saves the flag, launches ToggleUpdateBlock in the state holder's scope and attaches a
     * completion handler to the job; enabling also sets the prompt preference to false, while
     * disabling leaves it as it is.
     */
    fun setUxImprovementEnabled(z: kotlin.Boolean) {
        val preferences = this.options as PrivacyPreferences
        val properties = PrivacyPreferences.properties
        PrivacyPreferences.uxImprovementPref.setValue(preferences, properties[1], z);
        val messageStream = this.cached as StateFlowHolder2;
        val job = CoroutineBuilders.launch(
            messageStream.quaternary as kotlinx.coroutines.CoroutineScope,
            null,
            null,
            ToggleUpdateBlock(z, messageStream, null),
            3
        )
        job.invokeOnCompletion(ToggleCompletionHandler(messageStream, z))
        if (z) {
            PrivacyPreferences.promptPref.setValue(preferences, properties[3], false);
        }
    }

    /**
     * Only kind 5 gets a custom format; every other kind falls back to the default
     * Object.toString.
     */
    override fun toString(): kotlin.String =
        if (kind != 5) {
            super.toString()
        } else {
            val sb = StringBuilder();
            sb.append("Request{method=");
            sb.append(name as kotlin.String);
            sb.append(", url=");
            sb.append(url as Url);
            val headers: Headers = payload as Headers;
            if (headers.size() != 0) {
                sb.append(", headers=[");
                var i = 0;
                // Headers print as name:value pairs joined by commas, so Accept:a and X:b give
                // headers=[Accept:a, X:b]; the block is left out when there are no headers.
                for (pair in headers) {
                    val i2 = i + 1;
                    // Guards against the index counter overflowing to a negative value.
                    if (i < 0) {
                        CollectionsHelper.throwIndexOverflow();
                        throw NullPointerException();
                    }
                    val pair2 = pair as ValuePair;
                    val str = pair2.first as kotlin.String;
                    val str2 = pair2.second as kotlin.String;
                    if (i > 0) {
                        sb.append(", ");
                    }
                    sb.append(str);
                    sb.append(':');
                    sb.append(str2);
                    i = i2;
                }
                sb.append(']');
            }
            val tagMap = this.metadata as kotlin.collections.Map<*, *>
            // Tags appear only when the map is non-empty and are printed with the map's own
            // toString.
            if (!tagMap.isEmpty()) {
                sb.append(", tags=");
                sb.append(tagMap);
            }
            sb.append('}');
            sb.toString();
        }

}
