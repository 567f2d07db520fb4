package app.core

/**
 * Pieces of a string around a delimiter or a length.
 */
object StringSlices {
    /** The text before the last delimiter, or missing when there is none. */
    @JvmStatic
    fun beforeLast(text: String, delimiter: Char, missing: String): String =
        text.substringBeforeLast(delimiter, missing)

    /** The first n characters (all of them when the text is shorter). */
    @JvmStatic
    fun takeFirst(n: Int, text: String): String = text.take(n)

    /** The text after the first delimiter, or the whole text when there is none. */
    @JvmStatic
    fun afterFirst(text: String, delimiter: Char): String = text.substringAfter(delimiter)

    /** The text without its first n characters. */
    @JvmStatic
    fun dropFirst(n: Int, text: String): String = text.drop(n)
}
