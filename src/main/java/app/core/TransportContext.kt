package app.core

/**
 * Where queued telemetry events go: the backend name, optional extras and the priority. Built
 * with a(); build (o) fails when the backend or priority is missing.
 */
class TransportContext(@JvmField val a: String, @JvmField val b: ByteArray?, @JvmField val c: EventPriority) {

    class Builder {
        private var backendName: String? = null

        @JvmField
        var h: EventPriority? = null

        @JvmField
        var g_2: ByteArray? = null

        fun H(backendName: String): Builder {
            this.backendName = backendName
            return this
        }

        fun o(): TransportContext {
            // Both checks run before construction, so a built context never lacks a backend name
            // or priority.
            val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
            val priority = h ?: throw IllegalStateException("Missing required properties: priority")
            return TransportContext(name, g_2, priority)
        }
    }

    /**
     * Extras compare by content; two null extras are equal, a null and a non-null one are not.
     */
    override fun equals(other: Any?): Boolean =
        other is TransportContext && a == other.a && (b?.contentEquals(other.b) ?: (other.b == null)) && c == other.c

    /**
     * Matches equals: content hash of the extras, 0 when they are null.
     */
    override fun hashCode(): Int = (a.hashCode() * 31 + (b?.contentHashCode() ?: 0)) * 31 + c.hashCode()

    /**
     * Extras are left out of the text.
     */
    override fun toString(): String = "TransportContext($a, $c)"

    companion object {
        @JvmStatic
        fun a(): Builder = Builder().also { it.h = EventPriority.DEFAULT }
    }
}
