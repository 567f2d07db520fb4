package app.core

/**
 * The token classes JsonLexer returns, with the numbers JsonStreamReader compares them against.
 */
object JsonTokens {
    /**
     * JsonStreamReader compares against these numbers, so they must stay as they are.
     */
    const val TC_OTHER: Byte = 0
    const val TC_STRING: Byte = 1
    const val TC_COMMA: Byte = 4
    const val TC_COLON: Byte = 5
    const val TC_BEGIN_OBJ: Byte = 6
    const val TC_END_OBJ: Byte = 7
    const val TC_BEGIN_LIST: Byte = 8
    const val TC_END_LIST: Byte = 9
    const val TC_EOF: Byte = 10

    // Structural characters are tokens of their own; anything else starts a literal.
    fun classOf(c: Char): Byte = when (c) {
        '"' -> TC_STRING
        ',' -> TC_COMMA
        ':' -> TC_COLON
        '{' -> TC_BEGIN_OBJ
        '}' -> TC_END_OBJ
        '[' -> TC_BEGIN_LIST
        ']' -> TC_END_LIST
        else -> TC_OTHER
    }

    /** The token as an error message names it. */
    fun describe(token: Byte): String = when (token) {
        TC_STRING -> "quotation mark '\"'"
        TC_COMMA -> "comma ','"
        TC_COLON -> "colon ':'"
        TC_BEGIN_OBJ -> "start of the object '{'"
        TC_END_OBJ -> "end of the object '}'"
        TC_BEGIN_LIST -> "start of the array '['"
        TC_END_LIST -> "end of the array ']'"
        TC_EOF -> "end of the input"
        else -> "literal"
    }
}
