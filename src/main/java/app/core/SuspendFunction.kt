/*
 * Gathers several unrelated helpers behind three untyped slots, primary, secondary and holder,
 * whose meaning is fixed by the constructor used, so each method only works on an instance built
 * for it. The main part is a weak-keyed, chained hash table of traces keyed by token identity plus
 * an optional enum tag, guarded by a read/write lock; every write operation first drains the
 * reference queue so collected tokens finish their traces and leave the table. Other parts read
 * styled attributes from a TypedArray, find or create view models, migrate stored data and event
 * files between two clients, push identity changes to plugins, track per-activity layout info and
 * post lifecycle dispatch tasks.
 */
package app.core

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.SystemClock
import android.util.AttributeSet
import android.util.TypedValue
import androidx.fragment.app.n
import java.io.File
import java.lang.ref.ReferenceQueue
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
class SuspendFunction : ReadableSource {
    /**
     * Holds the trace bucket array, the source client, the context, the model store, the layout
     * tracker, the user id or the animation tuples, depending on the constructor.
     */
    var primary: Any? = null
    /**
     * Holds the reference queue, the destination client, the TypedArray, the factory, the lock,
     * the handler or the device id, depending on the constructor.
     */
    var secondary: Any? = null
    /**
     * Holds the read/write lock, the logger, the extras, the activity map, the plugin list, the
     * animator listener, a reused TypedValue or the pending dispatch task.
     */
    var holder: Any? = null

    /**
     * Migration setup: the methods that move events and stored keys read from source, write to
     * destination and report failures to the logger.
     */
    constructor(source: AmplitudeClient, destination: AmplitudeClient, logger: AmplitudeLogger) {
        primary = source
        secondary = destination
        holder = logger
    }

    /**
     * Any variant other than 3, 4, 6 and 10, for example 0, builds the trace table.
     */
    constructor(variant: Int) {
        when (variant) {
            // primary and secondary stay null until setUserId and setDeviceId store ids there.
            3 -> holder = ArrayList<IdentityPlugin>()
            4 -> {
                primary = ArrayList<Tuple>()
                secondary = null
                // One listener, built around this instance, is shared by every animator later
                // passed to addState.
                holder = StateAnimatorEndListener(this)
            }
            6 -> {
                val analytics = Analytics.getInstance()
                val timer = SessionTimer()
                val sessionPreferences = SessionPreferences
                primary = analytics
                secondary = timer
                holder = sessionPreferences
            }
            10 -> {
                val appState = AppState
                val vpnPreferences = VpnPreferences.INSTANCE
                // The manager is looked up by class in the root scope of the current container,
                // with no qualifier.
                val vpnManager = (ServiceLocator.current().container as Container).rootScope
                    .get(VpnManager::class, null) as VpnManager
                primary = appState
                secondary = vpnPreferences
                holder = vpnManager
            }
            else -> {
                // Weak-keyed hash table of traces, guarded by a read/write lock
                primary = arrayOfNulls<WeakEntry>(8)
                // Entries are registered with this queue, so once a token is collected its entry
                // can be polled and unlinked by expungeStaleEntries.
                secondary = ReferenceQueue<Any>()
                // Writes take the write lock; lookup takes only the read lock, so lookups can run
                // side by side.
                holder = ReentrantReadWriteLock()
            }
        }
    }

    /**
     * View-model setup used by getViewModel; extras are copied per creation, never changed in
     * place.
     */
    constructor(store: ModelStore, factory: ModelFactory, extras: Extras) {
        primary = store
        secondary = factory
        holder = extras
    }

    /**
     * Styled-attribute setup; holder stays null until getFont first needs a TypedValue.
     */
    constructor(context: Context, typedArray: TypedArray) {
        primary = context
        secondary = typedArray
    }

    /**
     * The WeakHashMap keeps the latest layout info per activity without keeping activities alive,
     * and the lock guards it.
     */
    constructor(tracker: LayoutTracker) {
        primary = tracker
        secondary = ReentrantLock()
        holder = WeakHashMap<Activity, LayoutInfo>()
    }

    /**
     * Leaves all three slots null, so the caller must fill them before using any method.
     */
    constructor()

    /** Removes the entry for [token] and [tag] and finishes its trace at the current time. */
    fun stop(token: Any, tag: Enum<*>? = null) {
        // The time is read before the lock is taken, so waiting for the lock does not push back
        // the recorded end time.
        val now = SystemClock.elapsedRealtimeNanos()
        (holder as ReentrantReadWriteLock).write {
            // Runs under the write lock because it unlinks entries from the table.
            expungeStaleEntries()
            val hash = hashOf(token, tag)
            val table = primary as Array<WeakEntry?>
            // The table length is always a power of two (8, then doubled), so masking picks a
            // bucket; for example hash 43 with size 8 gives 43 and 7 = 3.
            val index = hash and (table.size - 1)
            val head = table[index]
            var removed: WeakEntry? = null
            if (head != null) {
                // Entries match on reference identity of the token and equality of the tag, so
                // equal but distinct token objects are separate keys.
                if (head.get() !== token || head.tag != tag) {
                    var previous: WeakEntry = head
                    var entry = head.next
                    while (entry != null) {
                        if (entry.get() === token && entry.tag == tag) {
                            previous.next = entry.next
                            removed = entry
                            break
                        }
                        previous = entry
                        entry = entry.next
                    }
                } else {
                    // The head matches, so the bucket now starts at its successor.
                    table[index] = head.next
                    removed = head
                }
            }
            // At most one entry is removed, because register never stores a second entry for the
            // same token and tag.
            if (removed != null) {
                removed.trace.finishAt(now)
            }
        }
    }

    fun addState(specs: IntArray, animator: ValueAnimator) {
        val tuple = Tuple(specs, animator)
        animator.addListener(holder as StateAnimatorEndListener)
        (primary as ArrayList<Tuple>).add(tuple)
    }

    /** Returns the trace already stored for [token] and [tag], or stores and returns [trace]. */
    fun register(token: Any, tag: Enum<*>?, trace: Trace): Trace {
        // Registration is idempotent per token and tag: a second call returns the first trace and
        // drops the new one.
        return (holder as ReentrantReadWriteLock).write {
            expungeStaleEntries()
            val hash = hashOf(token, tag)
            val table = primary as Array<WeakEntry?>
            // A var, because a resize below changes the bucket this hash maps to.
            var index = hash and (table.size - 1)
            val head = table[index]
            val queue = secondary as ReferenceQueue<Any>
            // An empty bucket takes the new entry without any resize check.
            if (head == null) {
                table[index] = WeakEntry(token, queue, hash, tag, trace)
                trace
            } else {
                val existing = head.find(token, tag)
                if (existing != null) {
                    existing.trace
                } else {
                    // Counts the entries already in the bucket, head included, before the new one
                    // is added.
                    var chainLength = 1
                    var next = head.next
                    while (next != null) {
                        chainLength++
                        next = next.next
                    }
                    // Double the table once a bucket chain reaches three entries
                    if (chainLength >= 3) {
                        // Rehashes every chain into a table twice as large; entries are pushed on
                        // the front of their new bucket, so chain order may reverse.
                        val oldTable = primary as Array<WeakEntry?>
                        val newSize = oldTable.size * 2
                        val newTable = arrayOfNulls<WeakEntry>(newSize)
                        val length = oldTable.size
                        for (i in 0 until length) {
                            var entry = (primary as Array<WeakEntry?>)[i]
                            while (entry != null) {
                                val following = entry.next
                                // The stored hash is used rather than recomputed, so entries whose
                                // tokens are already collected still land in a valid bucket.
                                val newIndex = entry.hash and (newSize - 1)
                                entry.next = newTable[newIndex]
                                newTable[newIndex] = entry
                                entry = following
                            }
                        }
                        primary = newTable
                        // For example hash 13 sits in bucket 5 of 8 and moves to bucket 13 of 16.
                        index = hash and (newSize - 1)
                    }
                    // New entries go on the front of their bucket chain.
                    val entry = WeakEntry(token, queue, hash, tag, trace)
                    val current = primary as Array<WeakEntry?>
                    entry.next = current[index]
                    current[index] = entry
                    trace
                }
            }
        }
    }

    /** Removes every entry for [token], whatever its tag, finishing each trace. */
    fun stopAll(token: Any?) {
        (holder as ReentrantReadWriteLock).write {
            expungeStaleEntries()
            val table = primary as Array<WeakEntry?>
            val length = table.size
            for (index in 0 until length) {
                // Each pass unlinks one matching entry from this bucket and repeats until a pass
                // finds none, so every entry for the token is removed whatever its tag.
                while (true) {
                    val head = table[index] ?: break
                    var removed: WeakEntry? = null
                    // The tag is not compared here, unlike stop and register.
                    if (head.get() !== token) {
                        var previous: WeakEntry = head
                        var entry = head.next
                        while (entry != null) {
                            if (entry.get() === token) {
                                previous.next = entry.next
                                removed = entry
                                break
                            }
                            previous = entry
                            entry = entry.next
                        }
                    } else {
                        table[index] = head.next
                        removed = head
                    }
                    if (removed == null) {
                        break
                    }
                    // These traces end at the time finish itself uses, not at a recorded stop
                    // time.
                    removed.trace.finish()
                }
            }
        }
    }

    /** Removes every entry for [token]; unfinished traces end at their stop time or at [timestamp]. */
    fun stopAllAt(timestamp: Long, token: Any) {
        (holder as ReentrantReadWriteLock).write {
            expungeStaleEntries()
            val table = primary as Array<WeakEntry?>
            val length = table.size
            for (index in 0 until length) {
                var entry = table[index]
                if (entry != null) {
                    // Rebuilds the chain from the entries that do not match; first becomes the new
                    // head and last is the latest kept entry, so each match is unlinked by
                    // pointing last past it.
                    var first: WeakEntry? = null
                    var last: WeakEntry? = null
                    while (entry != null) {
                        if (entry.get() === token) {
                            val trace = entry.trace
                            // An end time of -1 means not yet finished; finished traces are still
                            // removed but keep their end time.
                            if (trace.endTime.get() == -1L) {
                                // A recorded stop time takes priority over the timestamp passed
                                // in.
                                val stopTime = entry.stopTime
                                if (stopTime != -1L) {
                                    trace.finishAt(stopTime)
                                } else {
                                    trace.finishAt(timestamp)
                                }
                            }
                            if (last != null) {
                                last.next = entry.next
                            }
                        } else if (first == null) {
                            first = entry
                            last = first
                        } else {
                            last = entry
                        }
                        entry = entry.next
                    }
                    // A null first empties the bucket when every entry matched.
                    table[index] = first
                }
            }
        }
    }

    /** Moves events and stored values from the source storage to the destination storage. */
    suspend fun checkSessionChange() {
        val source = primary as AmplitudeClient
        val destination = secondary as AmplitudeClient
        // Both clients use the same instance name, so there is nothing to move.
        if (source.instanceName == destination.instanceName) {
            return
        }
        // Event files move before the stored keys and file index.
        moveEventFiles()
        migrateSessionData()
    }

    fun lookup(token: Any, tag: Enum<*>?): Trace? {
        // Skips expunging stale entries, since that changes the table and needs the write lock.
        return (holder as ReentrantReadWriteLock).read {
            val hash = hashOf(token, tag)
            val table = primary as Array<WeakEntry?>
            val head = table[hash and (table.size - 1)]
            head?.find(token, tag)?.trace
        }
    }

    /**
     * Builds a new controller on each call from a fresh mapper and tuple plus the values supplied
     * by the three providers in the slots.
     */
    override fun get(): Any {
        val mapper = Mapper(15)
        val tuple = Tuple(7)
        val client = (primary as LazyProvider).get() as Client
        val config = (secondary as SingletonProvider).get() as Config
        val storage = (holder as GuardedValue).get() as Storage
        return Controller(mapper, tuple, client, config, storage)
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        // Resolving through the resource id lets the context's resources build the list; when that
        // yields nothing, the TypedArray's own value is used.
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val colorStateList = ContextResources.getColorStateList(primary as Context, resourceId)
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        // Also covers attributes that hold a value but no resource id, and returns whatever the
        // TypedArray yields for an absent one.
        return typedArray.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                // A nonzero resource id always goes through the loader, and its result, even null,
                // is returned.
                return ResourceLoader.loadDrawable(primary as Context, resourceId)
            }
        }
        // Reached when the attribute is missing or has no resource id.
        return typedArray.getDrawable(index)
    }

    fun getDrawableIfKnown(index: Int): Drawable? {
        if ((secondary as TypedArray).hasValue(index)) {
            val resourceId = (secondary as TypedArray).getResourceId(index, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = primary as Context
                // Holds the manager's monitor for the whole lookup, so only one lookup runs at a
                // time on that manager.
                return synchronized(manager) {
                    manager.resourceManager.getDrawable(context, resourceId, true)
                }
            }
        }
        // Unlike getDrawable, there is no fallback to the TypedArray when no resource id is
        // present.
        return null
    }

    fun getFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        // Index without a resource id returns null before any TypedValue is allocated.
        val resourceId = (secondary as TypedArray).getResourceId(index, 0)
        if (resourceId == 0) {
            return null
        }
        // The TypedValue is created once and reused by later font loads on this instance.
        if ((holder as TypedValue?) == null) {
            holder = TypedValue()
        }
        val typedValue = holder as TypedValue
        val context = primary as Context
        // A restricted context yields null rather than a font.
        return if (!context.isRestricted) {
            FontResources.loadFont(context, resourceId, typedValue, style, callback, true, false)
        } else {
            null
        }
    }

    fun <T : Model> getViewModel(key: String, modelClass: KClass<T>): T {
        val store = primary as ModelStore
        val models = store.models
        val model = models[key]
        val factory = secondary as ModelFactory
        // An existing model of the right class is reused; if one of another class sits under the
        // key, a new one is created and the old one cleared.
        if (modelClass.isInstance(model)) {
            // Reused models get their saved state reattached, but only when the factory carries a
            // lifecycle.
            if (factory is SavedStateFactory) {
                val existing = model!!
                val lifecycle = factory.lifecycle
                if (lifecycle != null) {
                    val savedStateStore = factory.savedStateStore!!
                    SavedStateAttacher.attach(existing, savedStateStore, lifecycle)
                }
            }
            return model as T
        }
        // The key is added to a copy of the extras so the factory can see it.
        val extras = MutableExtras(holder as Extras)
        extras.values[ExtraKeys.MODEL_KEY] = key
        // Fall back to older factory methods when the factory does not implement the newer ones
        val created: T = try {
            factory.create(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.createForClass(modelClass.java, extras)
            } catch (e2: AbstractMethodError) {
                factory.createDefault(modelClass.java)
            }
        }
        // put returns the model it replaced, which is then cleared.
        val previous = models.put(key, created)
        previous?.clear()
        return created
    }

    suspend fun moveKey(key: ServiceRegistryKey) {
        val destination = secondary as AmplitudeClient
        try {
            // A missing source value means nothing to move, so the method returns and removes
            // nothing.
            val value = (primary as AmplitudeClient).read(key) ?: return
            // A value already in the destination is kept and not overwritten; the source entry is
            // still removed below.
            if (destination.read(key) == null) {
                try {
                    destination.write(key, value)
                } catch (e: Exception) {
                    (holder as AmplitudeLogger).error("can't write destination $key: ${e.message}")
                    // On a failed write the source entry is kept, so no value is lost.
                    return
                }
            }
            (primary as AmplitudeClient).preferences.edit().remove(key.rawKey).apply()
        } catch (e: Exception) {
            (holder as AmplitudeLogger).error("can't move $key: ${e.message}")
        }
    }

    /**
     * Each key is moved with its own error handling, so one failure does not stop the rest.
     */
    suspend fun migrateSessionData() {
        moveKey(ServiceRegistryKey.PREVIOUS_SESSION_ID)
        moveKey(ServiceRegistryKey.LAST_EVENT_TIME)
        moveKey(ServiceRegistryKey.LAST_EVENT_ID)
        moveKey(ServiceRegistryKey.OPT_OUT)
        moveKey(ServiceRegistryKey.Events)
        moveKey(ServiceRegistryKey.APP_VERSION)
        moveKey(ServiceRegistryKey.APP_BUILD)

        // The event file index is stored under a key that ends with each client's instance name,
        // so it is renamed as well as moved.
        val logger = holder as AmplitudeLogger
        val destination = secondary as AmplitudeClient
        val source = primary as AmplitudeClient
        try {
            val sourcePreferences = source.preferences
            val sourceKey = "amplitude.events.file.index." + source.instanceName
            val destinationKey = "amplitude.events.file.index." + destination.instanceName
            // Without a source index, the destination is left as it is.
            if (sourcePreferences.contains(sourceKey)) {
                val fileIndex = sourcePreferences.getLong(sourceKey, -1L)
                try {
                    // commit writes synchronously, so the copy is stored before the source key is
                    // removed.
                    destination.preferences.edit().putLong(destinationKey, fileIndex).commit()
                } catch (e: Exception) {
                    logger.error("can't write file index: " + e.message)
                    // The source index stays when the destination write fails.
                    return
                }
                // Removed only after the destination write returned without error.
                sourcePreferences.edit().remove(sourceKey).commit()
            }
        } catch (e: Exception) {
            logger.error("can't move file index: " + e.message)
        }
    }

    /**
     * rollover is called before the file list is read, so the list is taken after it.
     */
    suspend fun moveEventFiles() {
        try {
            (primary as AmplitudeClient).rollover()
            // An empty list returns early without touching the file system.
            val files = (primary as AmplitudeClient).eventFiles()
            if (files.isEmpty()) {
                return
            }
            for (path in files) {
                val file = File(path)
                // The target path replaces every occurrence of the source instance name with the
                // destination's.
                var target = File(
                    path.replace(
                        (primary as AmplitudeClient).instanceName,
                        (secondary as AmplitudeClient).instanceName
                    )
                )
                // Avoid overwriting an existing destination file
                if (target.exists()) {
                    // For example an existing target events-1.tmp becomes events-1-<uuid>.tmp;
                    // with no extension no dot is added.
                    var extension = target.extension
                    if (extension != "") {
                        extension = ".$extension"
                    }
                    // A random UUID keeps the new name from clashing with the file already there.
                    target = File(target.parent, "${target.nameWithoutExtension}-${UUID.randomUUID()}$extension")
                }
                try {
                    file.renameTo(target)
                } catch (e: Exception) {
                    (holder as AmplitudeLogger).error("can't rename $file to $target: ${e.message}")
                }
            }
        } catch (e: Exception) {
            (holder as AmplitudeLogger).error("can't move event files: " + e.message)
        }
    }

    /**
     * Records layout info per activity and notifies that activity's listeners only when the info
     * changed.
     */
    fun setActivityState(activity: Activity, layoutInfo: LayoutInfo) {
        val lock = secondary as ReentrantLock
        lock.lock()
        val states = holder as WeakHashMap<Activity, LayoutInfo>
        try {
            // Equal info returns early; the finally block still releases the lock.
            if (layoutInfo == states[activity]) {
                return
            }
            states[activity] = layoutInfo
        } finally {
            lock.unlock()
        }
        // Listeners are called after the lock is released, so a consumer that calls back here does
        // not block on it.
        for (listener in ((primary as LayoutTracker).callbacks as CallbackRegistry).listeners) {
            // Only listeners for this activity are updated and called.
            if (listener.activity != activity) {
                continue
            }
            listener.lastInfo = layoutInfo
            listener.consumer.accept(layoutInfo)
        }
    }

    /** Runs any pending dispatch, then posts [event] at the front of the handler's queue. */
    fun dispatch(event: LifecycleEvent) {
        // The previous task runs synchronously here, so its event is handled before the new one is
        // posted.
        val pending = holder as DispatchTask?
        pending?.run()
        // The new task becomes pending until the next dispatch call or its own run.
        val task = DispatchTask(primary as EventRegistry, event)
        holder = task
        (secondary as Handler).postAtFrontOfQueue(task)
    }

    /**
     * Needed once reading is done for instances made by obtain or obtainStyled; the slot is not
     * cleared, so the TypedArray must not be read afterwards.
     */
    fun recycle() {
        (secondary as TypedArray).recycle()
    }

    /** Removes the entry for [owner] and [tag] without finishing it and returns its trace. */
    fun detach(owner: n?, tag: Enum<*>?): Trace? {
        // A null owner returns null before taking the lock.
        if (owner == null) {
            return null
        }
        // Matches on identity and tag like stop, but leaves the trace open for the caller.
        return (holder as ReentrantReadWriteLock).write {
            expungeStaleEntries()
            val hash = hashOf(owner, tag)
            val table = primary as Array<WeakEntry?>
            val index = hash and (table.size - 1)
            val head = table[index]
            var removed: WeakEntry? = null
            if (head != null) {
                if (head.get() !== owner || head.tag != tag) {
                    var previous: WeakEntry = head
                    var entry = head.next
                    while (entry != null) {
                        if (entry.get() === owner && entry.tag == tag) {
                            previous.next = entry.next
                            removed = entry
                            break
                        }
                        previous = entry
                        entry = entry.next
                    }
                } else {
                    table[index] = head.next
                    removed = head
                }
            }
            removed?.trace
        }
    }

    /**
     * Stores the id, then rebuilds each plugin's identity with the new device id and the current
     * user id and properties.
     */
    fun setDeviceId(deviceId: String?) {
        secondary = deviceId
        for (plugin in holder as ArrayList<IdentityPlugin>) {
            val store = plugin.connector.store
            // The current identity is read under the store's read lock, but the update is a
            // separate step.
            val current = (store.lock as ReentrantReadWriteLock).read {
                store.value as Identity
            }
            // A null device id is passed on as it is.
            store.update(Identity(current.userId, deviceId, current.properties))
        }
    }

    /**
     * Mirrors setDeviceId but replaces only the user id.
     */
    fun setUserId(userId: String?) {
        primary = userId
        for (plugin in holder as ArrayList<IdentityPlugin>) {
            val store = plugin.connector.store
            val current = (store.lock as ReentrantReadWriteLock).read {
                store.value as Identity
            }
            store.update(Identity(userId, current.deviceId, current.properties))
        }
    }

    /** Drops entries whose tokens were garbage collected, finishing their traces. */
    fun expungeStaleEntries() {
        // Callers must hold the write lock: this polls the queue and unlinks entries.
        val table = primary as Array<WeakEntry?>
        val length = table.size
        val queue = secondary as ReferenceQueue<Any>
        // Only entries are queued, so the safe cast ends the loop when the queue is empty.
        var stale = queue.poll() as? WeakEntry
        while (stale != null) {
            val stopTime = stale.stopTime
            val trace = stale.trace
            // -1 means no stop time was recorded, so the trace ends now; otherwise it ends at the
            // stored stop time.
            if (stopTime == -1L) {
                trace.finish()
            } else {
                trace.finishAt(stopTime)
            }
            // The token is gone, so the bucket comes from the hash stored at registration.
            val index = (length - 1) and stale.hash
            val head = table[index]
            if (head != null) {
                // Stale entries are found by reference identity, since get no longer returns the
                // token.
                if (head !== stale) {
                    var previous: WeakEntry = head
                    var entry = head.next
                    while (entry != null) {
                        if (entry === stale) {
                            previous.next = entry.next
                            break
                        }
                        previous = entry
                        entry = entry.next
                    }
                } else {
                    table[index] = head.next
                }
            }
            stale = queue.poll() as? WeakEntry
        }
    }

    // The trace table under the names the app-start tracer uses; its spans are traces.
    fun <T : Trace> getEntry(token: Any, tag: Enum<*>?): T? = lookup(token, tag) as T?

    fun <T : Trace> putEntry(token: Any, tag: Enum<*>?, trace: T): T = register(token, tag, trace) as T

    /**
     * Clears every entry for the token whatever its tag, through stopAll.
     */
    fun purgeToken(token: Any?) = stopAll(token)

    /**
     * Hashing and factory helpers exposed as static methods for Java callers.
     */
    companion object {
        /** stop with its default arguments, as Java reaches it (mask: Kotlin's default-argument mask). */
        @JvmStatic
        fun removeEntry(table: SuspendFunction, token: Any, tag: Enum<*>?, mask: Int) {
            // Bit value 2 stands for the tag, the second parameter; when it is set the tag falls
            // back to null.
            table.stop(token, if (mask and 2 != 0) null else tag)
        }

        // Combines the token's identity hash with the tag's hash, so the key follows the token
        // object, not its equals.
        @JvmStatic
        fun hashOf(token: Any?, tag: Enum<*>?): Int {
            // A null tag adds 0, so the hash is the token's identity hash alone.
            return System.identityHashCode(token) xor (tag?.hashCode() ?: 0)
        }

        // The returned instance owns the TypedArray, and the caller must call recycle when done.
        @JvmStatic
        fun obtain(context: Context, set: AttributeSet?, attrs: IntArray): SuspendFunction {
            return SuspendFunction(context, context.obtainStyledAttributes(set, attrs))
        }

        // Same as obtain but also applies defStyleAttr, with no default style resource.
        @JvmStatic
        fun obtainStyled(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): SuspendFunction {
            return SuspendFunction(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }
    }
}
