/*
 * Turns a token stream from a JsonLexer into kotlinx JsonElement trees, or picks which TlsSpec
 * from an ordered list to apply to an SSLSocket, depending on which constructor built the
 * instance. The JSON path starts at readJsonElement, which peeks the next token and sends it to
 * the object, array or primitive readers; these call back into readJsonElement for nested values.
 * The same fields mean different things on each path: counter is the object nesting depth in JSON
 * mode and the next spec index in TLS mode. The lexer field holds either the JsonLexer or the spec
 * list and is cast to match.
 */
package app.core

import java.net.UnknownServiceException
import java.util.ArrayList
import java.util.Arrays
import java.util.LinkedHashMap
import javax.net.ssl.SSLSocket
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Reads JSON elements from a lexer, or picks the TLS spec to apply to a socket
 * from a list of specs, depending on the constructor used.
 */
class JsonStreamReader {
    /**
     * In JSON mode this is the current object nesting depth, raised and lowered around each object
     * in readJsonElement. In TLS mode it is the index of the first spec not yet tried, so repeated
     * calls on one instance move forward through the list.
     */
    var counter = 0
    val lexer: Any
    /**
     * In JSON mode this is true when keys and string values are read leniently. In TLS mode
     * configureSecureSocket sets it when a later spec could still be tried on the socket.
     */
    var isFallback = false
    /**
     * In JSON mode this allows a trailing comma before a closing bracket. In TLS mode it adds
     * TLS_FALLBACK_SCSV to the cipher suites; the TLS constructor leaves it false, so that happens
     * only if a caller sets it.
     */
    var isFallbackPossible = false

    constructor(parent: Parent, lexer: JsonLexer) {
        this.lexer = lexer
        isFallback = parent.isLenient
        isFallbackPossible = parent.allowTrailingComma
    }

    /**
     * TLS mode: the list order is the order in which specs are tried.
     */
    constructor(connectionSpecs: List<TlsSpec>) {
        lexer = connectionSpecs
    }

    /**
     * Same as readJsonObjectInline, but each value is read through callRecursive, which runs the
     * enclosing DeepRecursiveFunction again. Nested values are then read on the heap instead of
     * the thread stack.
     */
    internal suspend fun DeepRecursiveScope<Unit, JsonElement>.readJsonObject(): JsonObject {
        val lexer = this@JsonStreamReader.lexer as JsonLexer

        var token = lexer.consumeNextToken(TC_BEGIN_OBJ)

        // A comma straight after the opening brace is rejected even when trailing commas are
        // allowed.
        if (lexer.peekNextToken() == TC_COMMA) {
            lexer.fail("Unexpected leading comma")
        }

        val map = LinkedHashMap<String, JsonElement>()
        while (lexer.hasNext()) {

            val key = if (isFallback) {
                lexer.consumeStringLenient()
            } else {
                val newConsumeString = lexer.consumeString()
                newConsumeString
            }

            lexer.consumeNextToken(TC_COLON)
            val element = callRecursive(Unit)

            // A repeated key keeps its first insertion position in the LinkedHashMap but takes the
            // later value.
            map[key] = element
            token = lexer.nextToken()

            if (token == TC_COMMA) {
                continue
            } else if (token == TC_END_OBJ) {
                break
            } else {
                lexer.fail("Expected end of the object or comma")
            }
        }

        // The token is still TC_BEGIN_OBJ only when the loop body never ran, that is, for an empty
        // object such as {}, so the closing brace is consumed here.
        if (token == TC_BEGIN_OBJ) {
            lexer.consumeNextToken(TC_END_OBJ)
        } else if (token == TC_COMMA) {
            if (!isFallbackPossible) {
                KtUtils.throwUnmatchedClosing(lexer, "object")
            }
            lexer.consumeNextToken(TC_END_OBJ)
        }

        return JsonObject(map)
    }

    @Throws(UnknownServiceException::class)
    fun configureSecureSocket(socket: SSLSocket): TlsSpec {
        val connectionSpecs = lexer as List<*>

        var tlsSpec: TlsSpec? = null
        // Starts at counter, not 0. Example: with specs [A, B, C] and counter 0, if A is
        // incompatible and B fits, B is picked and counter becomes 2, so the next call can only
        // try C.
        for (index in counter until connectionSpecs.size) {
            val candidate = connectionSpecs[index] as TlsSpec
            if (candidate.isCompatible(socket)) {
                tlsSpec = candidate
                counter = index + 1
                break
            }
        }

        if (tlsSpec == null) {
            throw UnknownServiceException(
                "Unable to find acceptable protocols. isFallback=$isFallbackPossible, modes=$connectionSpecs, " +
                    "supported protocols=" + Arrays.toString(socket.enabledProtocols!!)
            )
        }

        // Whether a later spec in the list could still be tried on this socket
        var hasMore = false
        // A scan over the rest of the list, without moving counter, to record whether another
        // attempt remains.
        for (index in counter until connectionSpecs.size) {
            if ((connectionSpecs[index] as TlsSpec).isCompatible(socket)) {
                hasMore = true
                break
            }
        }
        isFallback = hasMore

        val cipherSuitesAsString = tlsSpec.cipherSuitesAsString
        // When the spec names cipher suites, only those both enabled on the socket and named by
        // the spec are kept; with no list, every enabled suite is kept.
        var cipherSuitesIntersection: Array<String> = if (cipherSuitesAsString != null) {
            TlsUtils.intersect(socket.enabledCipherSuites, cipherSuitesAsString, CipherSuiteNames.byName)
        } else {
            socket.enabledCipherSuites
        }

        val tlsVersionsAsString = tlsSpec.tlsVersionsAsString
        val tlsVersionsIntersection: Array<String> = if (tlsVersionsAsString != null) {
            TlsUtils.intersect(socket.enabledProtocols, tlsVersionsAsString, StringOrder.natural)
        } else {
            socket.enabledProtocols
        }

        val supportedCipherSuites = socket.supportedCipherSuites
        val comparator = CipherSuiteNames.byName
        var fallbackIndex = -1
        // The socket's supported suites are searched here, not its enabled ones, so the SCSV can
        // be added even when it is not currently enabled.
        for (index in supportedCipherSuites.indices) {
            if (comparator.compare(supportedCipherSuites[index], "TLS_FALLBACK_SCSV") == 0) {
                fallbackIndex = index
                break
            }
        }

        if (isFallbackPossible && fallbackIndex != -1) {
            // The array is grown by one slot and the SCSV is placed last, after the negotiated
            // suites.
            cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.size + 1)
            cipherSuitesIntersection[cipherSuitesIntersection.size - 1] = supportedCipherSuites[fallbackIndex]
        }

        // The spec that gets built carries the intersected suites and versions, while the returned
        // value is the unmodified spec from the list.
        val builder = TlsSpecBuilder(0)
        builder.isTls = tlsSpec.isTls
        builder.cipherSuitesAsString = cipherSuitesAsString
        builder.tlsVersionsAsString = tlsVersionsAsString
        builder.supportsTlsExtensions = tlsSpec.supportsTlsExtensions
        builder.cipherSuites(*cipherSuitesIntersection)
        builder.tlsVersions(*tlsVersionsIntersection)
        val specToApply = builder.build()

        // A null list in the built spec leaves the socket's current setting untouched.
        if (specToApply.tlsVersions() != null) {
            socket.enabledProtocols = specToApply.tlsVersionsAsString
        }
        if (specToApply.cipherSuites() != null) {
            socket.enabledCipherSuites = specToApply.cipherSuitesAsString
        }
        return tlsSpec
    }

    /**
     * Peeks without consuming, so each reader below starts at the opening token or at the value
     * itself.
     */
    fun readJsonElement(): JsonElement {
        val lexer = this.lexer as JsonLexer
        val tokenClass = lexer.peekNextToken()

        return when (tokenClass) {
            TC_STRING -> readJsonPrimitive(true)
            TC_OTHER -> readJsonPrimitive(false)
            TC_BEGIN_OBJ -> {
                // Past a nesting depth of 200, objects are read with heap-based recursion to avoid a stack overflow
                val element = if (++counter != 200) {
                    readJsonObjectInline(lexer)
                } else {
                    // The counter check is an equality, so this path is entered when the depth
                    // reaches exactly 200. Example: a counter of 199 becomes 200 and the object is
                    // read here; objects inside it go through readJsonObject and do not change
                    // counter.
                    DeepRecursiveFunction<Unit, JsonElement> { if (lexer.peekNextToken() == TC_BEGIN_OBJ) readJsonObject() else readJsonElement() }.invoke(Unit)
                }
                // The depth is restored after either path so that sibling objects start from the
                // same level.
                counter--
                element
            }
            TC_BEGIN_LIST -> readJsonArray()
            else -> {
                lexer.fail("Cannot read Json element because of unexpected " + JsonTokens.describe(tokenClass))
            }
        }
    }

    /**
     * Reads on the normal call stack and recurses through readJsonElement for each value, so
     * nesting raises counter.
     */
    private fun readJsonObjectInline(lexer: JsonLexer): JsonObject {
        var token = lexer.consumeNextToken(TC_BEGIN_OBJ)

        if (lexer.peekNextToken() == TC_COMMA) {
            lexer.fail("Unexpected leading comma")
        }

        val map = LinkedHashMap<String, JsonElement>()
        while (lexer.hasNext()) {

            val key = if (isFallback) {
                lexer.consumeStringLenient()
            } else {
                val newConsumeString = lexer.consumeString()
                newConsumeString
            }

            lexer.consumeNextToken(TC_COLON)
            val element = readJsonElement()

            map[key] = element
            token = lexer.nextToken()

            if (token == TC_COMMA) {
                continue
            } else if (token == TC_END_OBJ) {
                break
            } else {
                lexer.fail("Expected end of the object or comma")
            }
        }

        if (token == TC_BEGIN_OBJ) {
            lexer.consumeNextToken(TC_END_OBJ)
        } else if (token == TC_COMMA) {
            if (!isFallbackPossible) {
                KtUtils.throwUnmatchedClosing(lexer, "object")
            }
            lexer.consumeNextToken(TC_END_OBJ)
        }

        return JsonObject(map)
    }

    fun readJsonArray(): JsonArray {
        val lexer = this.lexer as JsonLexer

        // Consumes the opening bracket, which readJsonElement only peeked.
        var token = lexer.nextToken()

        if (lexer.peekNextToken() == TC_COMMA) {
            lexer.fail("Unexpected leading comma")
        }

        val list = ArrayList<JsonElement>()
        while (lexer.hasNext()) {

            val element = readJsonElement()
            list.add(element)
            token = lexer.nextToken()

            if (token == TC_COMMA) {
                continue
            } else {
                val isEndToken = token == TC_END_LIST

                val currentPosition = lexer.position

                if (!isEndToken) {
                    lexer.fail("Expected end of the array or comma", currentPosition)
                }
            }
        }

        when (token) {
            // An empty array: the loop never replaced the opening token, so the closing bracket is
            // consumed here.
            TC_BEGIN_LIST -> lexer.consumeNextToken(TC_END_LIST)
            TC_COMMA -> {
                // A trailing comma such as [1,] fails unless trailing commas are allowed.
                if (!isFallbackPossible) {
                    KtUtils.throwUnmatchedClosing(lexer, "array")
                }

                lexer.consumeNextToken(TC_END_LIST)
            }
            else -> { }
        }

        return JsonArray(list)
    }

    /**
     * Unquoted tokens (numbers, booleans, null) are always read leniently; quoted strings are read
     * strictly unless lenient mode is on.
     */
    fun readJsonPrimitive(isString: Boolean): JsonPrimitive {
        val lexer = this.lexer as JsonLexer
        val string = if (isFallback || !isString) {
            lexer.consumeStringLenient()
        } else {
            lexer.consumeString()
        }

        // Only an unquoted null becomes JsonNull; the quoted string "null" stays a string
        // primitive.
        if (!isString && string == "null") {
            return JsonNull
        }

        return LazyJsonPrimitive(string, isString)
    }

    companion object {
        /**
         * Token class codes compared against the lexer's token results; the readers rely on them
         * matching the lexer's own values.
         */
        private const val TC_COMMA = 4.toByte()
        private const val TC_END_OBJ = 7.toByte()
        private const val TC_BEGIN_OBJ = 6.toByte()
        private const val TC_OTHER = 0.toByte()
        private const val TC_STRING = 1.toByte()
        private const val TC_COLON = 5.toByte()
        private const val TC_BEGIN_LIST = 8.toByte()
        private const val TC_END_LIST = 9.toByte()
    }
}
