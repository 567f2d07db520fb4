package app.core

import app.core.JsonTokens.TC_EOF
import app.core.JsonTokens.TC_OTHER
import app.core.JsonTokens.TC_STRING
import kotlinx.serialization.SerializationException

/**
 * Reads JSON text token by token for JsonStreamReader; whitespace between tokens is skipped.
 */
class JsonLexer(private val source: String) {
    /** Index of the next character to read. */
    var position = 0

    private fun skipWhitespace(): Int {
        // The position stays past the whitespace, so a peek also consumes it.
        while (position < source.length && source[position] in " \t\n\r") position++
        return position
    }

    /** The class of the next token, without consuming it. */
    fun peekNextToken(): Byte {
        val at = skipWhitespace()
        return if (at < source.length) JsonTokens.classOf(source[at]) else TC_EOF
    }

    /** Consumes the next character that is not whitespace and returns its token class. */
    fun nextToken(): Byte {
        val token = peekNextToken()
        // At the end of input the position does not move, so further calls keep returning TC_EOF.
        if (token != TC_EOF) position++
        return token
    }

    fun consumeNextToken(expected: Byte): Byte {
        val token = nextToken()
        if (token != expected) {
            // position - 1 is the character just consumed; at the end of input it is the last
            // character of the source.
            fail("Expected ${JsonTokens.describe(expected)}, but had ${JsonTokens.describe(token)} instead", position - 1)
        }
        return token
    }

    /** Whether a value follows: not the end of input nor a closing bracket, comma or colon. */
    fun hasNext(): Boolean {
        val at = skipWhitespace()
        // None of these characters can start a value.
        return at < source.length && source[at] !in "}]:,"
    }

    /** Reads a quoted string, resolving its escapes. */
    fun consumeString(): String {
        // This consumes the opening quote, so the loop starts on the string's first character.
        consumeNextToken(TC_STRING)
        val out = StringBuilder()
        while (true) {
            if (position >= source.length) fail("Unexpected end of the string")
            val c = source[position++]
            when (c) {
                '"' -> return out.toString()
                '\\' -> {
                    if (position >= source.length) fail("Unexpected end of the escape sequence")
                    when (val e = source[position++]) {
                        '"', '\\', '/' -> out.append(e)
                        'b' -> out.append('\b')
                        'f' -> out.append('\u000C')
                        'n' -> out.append('\n')
                        'r' -> out.append('\r')
                        't' -> out.append('\t')
                        'u' -> {
                            // Four hex digits are needed.
                            if (position + 4 > source.length) fail("Unexpected end of the unicode escape")
                            val code = source.substring(position, position + 4).toIntOrNull(16)
                                ?: fail("Invalid unicode escape")
                            out.append(code.toChar())
                            position += 4
                        }
                        else -> fail("Invalid escaped char '$e'", position - 1)
                    }
                }
                else -> out.append(c)
            }
        }
    }

    /** Reads a quoted string, or an unquoted literal up to the next structural character. */
    fun consumeStringLenient(): String {
        val token = peekNextToken()
        if (token == TC_STRING) return consumeString()
        // Whitespace is already skipped and structural characters are not TC_OTHER, so the literal
        // has at least one character and is never empty.
        if (token != TC_OTHER) fail("Expected beginning of the string, but got ${JsonTokens.describe(token)}")
        val start = position
        // Stops before whitespace, structural characters or a quote; in "true," the literal is
        // "true".
        while (position < source.length && source[position] !in " \t\n\r,:{}[]\"") position++
        return source.substring(start, position)
    }

    fun fail(message: String, at: Int = position): Nothing {
        // The message carries the whole input, so it grows as long as the input.
        throw SerializationException("Unexpected JSON token at offset $at: $message. JSON input: $source")
    }
}

/** A comma right before a closing bracket, read where trailing commas are not allowed. */
fun KtUtils.throwUnmatchedClosing(lexer: JsonLexer, entity: String): Nothing =
    lexer.fail("Trailing comma before the end of JSON $entity", lexer.position - 1)
