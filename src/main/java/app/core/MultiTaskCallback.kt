/*
 * Bundles several unrelated callback interfaces in one class. value picks the behaviour inside a,
 * c and i, while apply, onComplete, onMenuItemClick and then ignore it. dispatcher and request are
 * untyped and cast to whatever the chosen branch expects, so a value used with the wrong pair of
 * objects fails with ClassCastException. The branches cover telemetry event deletion and drop
 * counting, loading events with their metadata, window-inset handling, component creation, task
 * callbacks and menu clicks.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.caltarex.component.bottomsheet.BaseBottomSheet
import com.caltarex.vpn.VpnMainActivity
import com.bugsnag.android.Breadcrumb
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.messaging.EnhancedIntentService

class MultiTaskCallback(val value: Int, val dispatcher: Any?, val request: Any?) : WindowInsetsCompatListener, GuardedAction, OnCompleteListener<Any?>, ToolbarMenuItemClickListener, Continuation<Any?, Any?>, DatabaseFunction, TypedComponentFactory {
    /**
     * For value 8, deletes the events whose ids are in request. For any other value, records a
     * drop count for each entry of the request map. Both return null.
     */
    override fun a(): Any? {
        when (value) {
            8 -> {
                val eventStore = (dispatcher as TelemetryUploader).c as TelemetryEventStore
                val eventIds = request as Iterable<*>
                // An empty id list skips the statement, so no DELETE runs with nothing to match.
                if (eventIds.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + TelemetryEventStore.n(eventIds)
                    eventStore.a().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val uploader = dispatcher as TelemetryUploader
                for (entry in (request as HashMap<*, *>).entries) {
                    // Each map entry holds a String key and an Int count; the count is widened to
                    // Long and recorded with DropReason.INVALID_PAYLOD.
                    val count = (entry.value as Int).toLong()
                    (uploader.i as TelemetryEventStore).j(count, DropReason.INVALID_PAYLOD, entry.key as String)
                }
                return null
            }
        }
    }

    /**
     * Loads up to config.c events for the given context, first at its own priority and then at the
     * other priorities. Metadata for all of them comes from a single query, and each event is
     * rebuilt with its metadata attached. The same list is returned.
     */
    override fun apply(o: Any?): Any? {
        val database = o as SQLiteDatabase
        val eventStore = dispatcher as TelemetryEventStore
        val config = eventStore.h as TelemetryEventStoreConfig
        val limit = config.c
        val context = request as TransportContext
        val events = eventStore.f(database, context, limit)
        // Fill the remaining capacity with events of the other priorities.
        for (priority in EventPriority.values()) {
            if (priority != context.c) {
                // Capacity is recomputed after each priority: with a limit of 200 and 150 already
                // loaded, the next priority may add 50, and the loop stops once nothing remains.
                val remaining = config.c - events.size
                if (remaining <= 0) {
                    break
                }
                // Each extra query reuses the context's a and b and changes only the priority.
                val builder = TransportContext.a()
                builder.H(context.a)
                if (priority == null) {
                    throw NullPointerException("Null priority")
                }
                builder.h = priority
                builder.g_2 = context.b
                events.addAll(eventStore.f(database, builder.o(), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<EventMetadataEntry>>()
        // Builds a clause such as event_id IN (4,7,9), with commas between ids but not after the
        // last one.
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append((events[i] as PersistedEvent).a)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query("event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null, null, null, null)
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped by event id, so each event gets one set holding all its
                // name/value pairs.
                var metadata = metadataByEvent[eventId]
                if (metadata == null) {
                    metadata = HashSet()
                    metadataByEvent[eventId] = metadata
                }
                metadata.add(EventMetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Closed in finally, so the cursor is released even if reading a row throws.
            cursor.close()
        }
        // Attach the loaded metadata to the matching events.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val event = iterator.next() as PersistedEvent
            // Events without metadata stay as loaded; the others are rebuilt and replaced in place
            // through the list iterator.
            if (!metadataByEvent.containsKey(event.a)) {
                continue
            }
            val eventBuilder = event.c.c()
            val eventId = event.a
            for (entry in metadataByEvent[eventId]!!) {
                eventBuilder.a(entry.a, entry.b)
            }
            val updated = eventBuilder.b()
            // The rebuilt event keeps the original id and b and swaps in the version with
            // metadata.
            iterator.set(PersistedEvent(eventId, event.b, updated))
        }
        return events
    }

    /**
     * For value 0, sets the bottom sheet's side margins. For value 3, applies Insetter padding and
     * margins. Otherwise it updates the activity's system bars. Branches 0 and the default then
     * hand the insets on through ViewInsetsCompat.j with the request view.
     */
    override fun c(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        when (value) {
            0 -> {
                val windowInsets = insets.a
                val displayCutout = windowInsets.g(128)
                val navigationBars = windowInsets.g(2)
                val statusBars = windowInsets.g(1)
                Math.max(statusBars.b, displayCutout.b)
                val sheet = dispatcher as BaseBottomSheet
                val sheetView = sheet.sheetView()
                val layoutParams = sheetView.layoutParams
                    ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.MarginLayoutParams")
                val params = layoutParams as ViewGroup.MarginLayoutParams
                // Each side takes the larger of the cutout and navigation-bar insets: cutout 0 and
                // navigation bar 48 give a margin of 48.
                params.leftMargin = Math.max(displayCutout.a, navigationBars.a)
                params.rightMargin = Math.max(displayCutout.c, navigationBars.c)
                sheetView.layoutParams = params
                return ViewInsetsCompat.j(request as View, insets)
            }
            3 -> {
                val insetter = dispatcher as Insetter
                val state = request as InitialViewSpacing
                insetter.f = WindowInsetsCompat(insets)
                if (Log.isLoggable("Insetter", 3)) {
                    Log.d("Insetter", "applyInsetsToView. View: " + view + ". Insets: " + insets + ". State: " + state)
                }
                // Each side has a type mask, and a zero mask keeps the view's current padding. A
                // non-zero mask adds that inset to the initial padding stored in state, not to the
                // current padding, so repeated calls do not add up: initial top 16 plus an inset
                // of 24 gives 40.
                val padding = insetter.a.a(insetter.e)
                val paddingSideLeft = padding.a
                // OR-ing the four masks is zero only when every side is zero, in which case
                // padding is left alone.
                if ((padding.b or paddingSideLeft or padding.c or padding.d) != 0) {
                    val initialPadding = state.a
                    val paddingLeft = if (paddingSideLeft == 0) view.paddingLeft else initialPadding.a + CertificateChainCleaner.y(insets, paddingSideLeft).a
                    val paddingTop = if (padding.b == 0) view.paddingTop else CertificateChainCleaner.y(insets, padding.b).b + initialPadding.b
                    val paddingRight = if (padding.c == 0) view.paddingRight else CertificateChainCleaner.y(insets, padding.c).c + initialPadding.c
                    val paddingBottom = if (padding.d == 0) view.paddingBottom else initialPadding.d + CertificateChainCleaner.y(insets, padding.d).d
                    view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
                }
                val margin = insetter.b.a(insetter.e)
                if ((margin.a or margin.b or margin.c or margin.d) != 0) {
                    val layoutParams = view.layoutParams
                    // Margin handling needs MarginLayoutParams; any other LayoutParams throws
                    // instead of being ignored.
                    if (layoutParams !is ViewGroup.MarginLayoutParams) {
                        throw IllegalArgumentException("Margin window insets handling requested but View's LayoutParams do not extend MarginLayoutParams")
                    }
                    val initialMargins = state.b
                    val leftMargin = if (margin.a == 0) layoutParams.leftMargin else CertificateChainCleaner.y(insets, margin.a).a + initialMargins.a
                    val topMargin = if (margin.b == 0) layoutParams.topMargin else CertificateChainCleaner.y(insets, margin.b).b + initialMargins.b
                    val rightMargin = if (margin.c == 0) layoutParams.rightMargin else CertificateChainCleaner.y(insets, margin.c).c + initialMargins.c
                    val bottomMargin = if (margin.d == 0) layoutParams.bottomMargin else CertificateChainCleaner.y(insets, margin.d).d + initialMargins.d
                    // layoutParams is reassigned only when a margin actually changed, which avoids
                    // a layout request when nothing moved.
                    if (leftMargin != layoutParams.leftMargin || topMargin != layoutParams.topMargin || rightMargin != layoutParams.rightMargin || bottomMargin != layoutParams.bottomMargin) {
                        layoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                        view.layoutParams = layoutParams
                    }
                }
                // Insets are returned unchanged, so later listeners still see them.
                return insets
            }
            else -> {
                val window = (dispatcher as VpnMainActivity).window
                // Bar appearance is worked out from the current insets and applied to the activity
                // window.
                SystemBarsController.applyBars(window, false, SystemBarsController.resolveBarsState(insets), 5)
                return ViewInsetsCompat.j(request as View, insets)
            }
        }
    }

    /**
     * For value 1, creates the component through its factory inside a trace section named by
     * dispatcher. Otherwise, builds a LibraryVersion named by dispatcher whose value comes from
     * the Context, chosen by request.e.
     */
    override fun i(container: TypedComponentLookup): Any? {
        when (value) {
            1 -> {
                val name = dispatcher as String
                val component = request as RegisteredComponent
                try {
                    Trace.beginSection(name)
                    return component.f.i(container)
                } finally {
                    // endSection sits in finally, so the section closes even when creation throws
                    // and begin/end calls stay paired.
                    Trace.endSection()
                }
            }
            else -> {
                val context = container.a(Context::class.java) as Context
                // Kind 15 gives the target SDK, 16 the min SDK, 17 the device type, and anything
                // else the installer; each yields an empty string when the data is missing.
                val result: String = when ((request as LibraryVersionKind).e) {
                    15 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    16 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    17 -> {
                        // Features are checked in order and the first match wins, so a device
                        // reporting both television and watch is "tv".
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) "tv"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) "watch"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) "auto"
                        else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) "embedded"
                        else ""
                    }
                    else -> {
                        val installerPackageName = context.packageManager.getInstallerPackageName(context.packageName)
                        // Only a non-null installer name is passed to FirebaseCommonRegistrar.a; a
                        // null one gives an empty string.
                        if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(dispatcher as String, result)
            }
        }
    }

    /**
     * Runs whether the task succeeded or failed, passing the request Intent to the service's a.
     */
    override fun onComplete(task: Task<Any?>) {
        (dispatcher as EnhancedIntentService).a(request as Intent)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val toolbar = dispatcher as Toolbar
        val listener = request as ToolbarMenuItemClickListener
        val message = "Menu item [" + MenuItemNames.nameOf(toolbar, item) + "] clicked."
        // A breadcrumb failure is printed and swallowed, so the click always reaches the wrapped
        // listener, whose result is returned.
        try {
            if (BreadcrumbSettings.isEnabled) {
                val client = BugsnagClientProvider.s()
                val breadcrumb = Breadcrumb(message, client.q)
                client.l.add(breadcrumb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return listener.onMenuItemClick(item)
    }

    override fun then(task: Task<Any?>): Any? {
        val deduplicator = dispatcher as RequestDeduplicator
        val key = request as String
        // Removes the key from the pending map while holding the deduplicator's lock, then returns
        // the task itself, so the continuation's result is the original task.
        synchronized(deduplicator) {
            (deduplicator.f as PendingRequestMap).remove(key)
            return task
        }
    }
}
