package app.core

import kotlinx.serialization.json.JsonElement

internal suspend fun JsonReaderPool.readElementSuspending(
    deserializationSource: JsonStreamReader,
): JsonElement {
    // Token codes: 1 and 0 read literals as string and non-string, 8 an array, 6 an object.
    return when (deserializationSource.lexer.peekNextToken().toInt()) {
        1 -> deserializationSource.readLiteralAsElement(true)
        0 -> deserializationSource.readLiteralAsElement(false)
        8 -> deserializationSource.readArrayRecursively()
        6 -> deserializationSource.readObjectRecursively(this)
        else -> {
            // Any other token, such as a closing bracket or separator, cannot start an element and
            // fails.
            deserializationSource.lexer.failUnexpectedToken("Can't begin reading element, unexpected token")
        }
    }
}
