package app.core

/**
 * The caching directives of an HTTP request or response, read from its Cache-Control and Pragma
 * headers. Delta-seconds are -1 when the directive is absent.
 */
class CacheControl private constructor(
    val noCache: Boolean,
    val noStore: Boolean,
    val maxAgeSeconds: Int,
    val sMaxAgeSeconds: Int,
    val isPrivate: Boolean,
    val isPublic: Boolean,
    val mustRevalidate: Boolean,
    val maxStaleSeconds: Int,
    val minFreshSeconds: Int,
    val onlyIfCached: Boolean,
    val noTransform: Boolean,
    val immutable: Boolean,
    private val headerValue: String?
) {
    override fun toString(): String = headerValue ?: ""

    companion object {
        @JvmStatic
        fun parse(headers: Headers): CacheControl {
            var noCache = false
            var noStore = false
            var maxAge = -1
            var sMaxAge = -1
            var isPrivate = false
            var isPublic = false
            var mustRevalidate = false
            var maxStale = -1
            var minFresh = -1
            var onlyIfCached = false
            var noTransform = false
            var immutable = false
            // The original text is kept only when exactly one Cache-Control header (and no
            // Pragma) made it, so toString can give it back unchanged.
            var canUseHeaderValue = true
            var headerValue: String? = null

            for (i in 0 until headers.size()) {
                val name = headers.name(i)
                val value = headers.value(i)
                when {
                    name.equals("Cache-Control", ignoreCase = true) -> {
                        // The first Cache-Control value is remembered; a second one marks the text
                        // unusable, since one string could not stand for both.
                        if (headerValue != null) canUseHeaderValue = false else headerValue = value
                    }
                    name.equals("Pragma", ignoreCase = true) -> canUseHeaderValue = false
                    else -> continue
                }
                var pos = 0
                while (pos < value.length) {
                    val tokenStart = pos
                    // A token ends at '=', ',' or ';', or at the end of the value, where
                    // indexOfAny returns the length. Example: in max-age=60, private the directive
                    // max-age ends at index 7, the parameter 60 spans 8 to 10, and the next pass
                    // trims " private".
                    pos = indexOfAny(value, "=,;", pos)
                    val directive = value.substring(tokenStart, pos).trim()
                    var parameter: String? = null
                    if (pos < value.length && value[pos] == '=') {
                        pos = skipSpaces(value, pos + 1)
                        // A quoted parameter runs to the closing quote, or to the end when none
                        // follows; pos++ then steps past that quote.
                        if (pos < value.length && value[pos] == '"') {
                            val start = pos + 1
                            pos = value.indexOf('"', start).let { if (it < 0) value.length else it }
                            parameter = value.substring(start, pos)
                            pos++
                        } else {
                            val start = pos
                            pos = indexOfAny(value, ",;", pos)
                            parameter = value.substring(start, pos).trim()
                        }
                    }
                    // Steps over the delimiter that ended this directive, so the next token starts
                    // after the comma or semicolon.
                    pos++
                    when (directive.lowercase()) {
                        "no-cache" -> noCache = true
                        "no-store" -> noStore = true
                        "max-age" -> maxAge = seconds(parameter, -1)
                        "s-maxage" -> sMaxAge = seconds(parameter, -1)
                        "private" -> isPrivate = true
                        "public" -> isPublic = true
                        "must-revalidate" -> mustRevalidate = true
                        // A bare max-stale accepts a stale response of any age.
                        "max-stale" -> maxStale = seconds(parameter, Int.MAX_VALUE)
                        "min-fresh" -> minFresh = seconds(parameter, -1)
                        "only-if-cached" -> onlyIfCached = true
                        "no-transform" -> noTransform = true
                        "immutable" -> immutable = true
                    }
                }
            }
            return CacheControl(
                noCache, noStore, maxAge, sMaxAge, isPrivate, isPublic, mustRevalidate, maxStale,
                minFresh, onlyIfCached, noTransform, immutable, if (canUseHeaderValue) headerValue else null
            )
        }

        private fun indexOfAny(text: String, chars: String, from: Int): Int {
            for (i in from until text.length) {
                if (chars.indexOf(text[i]) >= 0) return i
            }
            return text.length
        }

        private fun skipSpaces(text: String, from: Int): Int {
            var i = from
            while (i < text.length && (text[i] == ' ' || text[i] == '\t')) i++
            return i
        }

        /** Delta-seconds past Int range clamp to Int.MAX_VALUE; unreadable ones count as absent. */
        private fun seconds(value: String?, default: Int): Int {
            // Examples: null gives the default (Int.MAX_VALUE for a bare max-stale), "abc" gives
            // -1, "-5" gives 0, and 9999999999 clamps to Int.MAX_VALUE. Reading as Long lets
            // values just past Int range be clamped instead of rejected.
            if (value == null) return default
            val parsed = value.toLongOrNull() ?: return -1
            return when {
                parsed > Int.MAX_VALUE -> Int.MAX_VALUE
                parsed < 0 -> 0
                else -> parsed.toInt()
            }
        }
    }
}
