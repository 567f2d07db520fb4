/*
 * Reads one JSON element by peeking at the lexer's next token code. Two codes lead to primitive
 * reads that differ only in their boolean flag, and two others lead to array and object reads. Any
 * other token fails through the lexer with an "unexpected token" message.
 */
package app.core

import kotlinx.serialization.json.JsonElement

internal suspend fun DeepRecursiveScope<Unit, JsonElement>.readElementSuspending(
    deserializationSource: JsonStreamReader,
): JsonElement {
    return when ((deserializationSource.lexer as JsonLexer).peekNextToken().toInt()) {
        1 -> deserializationSource.readJsonPrimitive(true)
        0 -> deserializationSource.readJsonPrimitive(false)
        8 -> deserializationSource.readJsonArray()
        6 -> with(deserializationSource) { readJsonObject() }
        else -> {
            (deserializationSource.lexer as JsonLexer).fail("Can't begin reading element, unexpected token")
        }
    }
}
