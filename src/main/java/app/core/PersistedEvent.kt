package app.core

/**
 * A telemetry event as stored: its row id (a), destination (b) and the event itself (c).
 */
class PersistedEvent(@JvmField val a: Long, @JvmField val b: TransportContext, @JvmField val c: Event) {

    /** An event's name and metadata; c() copies it into a builder that can add metadata. */
    class Event(@JvmField val name: String, @JvmField val metadata: Map<String, String>) {
        /**
         * The LinkedHashMap copy keeps insertion order, and edits made through the builder leave
         * this event's map untouched.
         */
        fun c(): Builder = Builder(name, LinkedHashMap(metadata))
    }

    class Builder(private val name: String, private val metadata: MutableMap<String, String>) {
        fun a(key: String, value: String): Builder {
            // A repeated key replaces the earlier value.
            metadata[key] = value
            return this
        }

        /**
         * toMap copies, so later calls to a() on this builder do not change an event already
         * built.
         */
        fun b(): Event = Event(name, metadata.toMap())
    }
}
