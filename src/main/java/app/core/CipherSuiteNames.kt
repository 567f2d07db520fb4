package app.core

/**
 * Matches cipher suite names as the JVM spells them: the same suite may be named with a "TLS_" or
 * an "SSL_" prefix, so names are compared from the fifth character on.
 */
object CipherSuiteNames {
    /**
     * Names that match past the prefix but differ in length sort the shorter first. Names of four
     * characters or fewer compare by length only.
     */
    @JvmField
    val byName: Comparator<String> = Comparator { a, b ->
        var i = 4
        val limit = minOf(a.length, b.length)
        while (i < limit) {
            val diff = a[i].compareTo(b[i])
            if (diff != 0) return@Comparator diff
            i++
        }
        a.length.compareTo(b.length)
    }
}
