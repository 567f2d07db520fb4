package app.core

import okhttp3.CipherSuite

/**
 * A cipher suite by its Java name; suites are looked up by the name the TLS session reports.
 */
class CipherSuiteInfo(@JvmField val javaName: String) {

    /**
     * Prints as the Java name, so logs show the suite's name.
     */
    override fun toString(): String = javaName

    companion object {
        @JvmField
        val registry = Registry()

        /** The suites made so far, by Java name (aliases included). */
        @JvmField
        val byJavaName = LinkedHashMap<String, CipherSuiteInfo>()
    }

    /**
     * Lookups go straight to okhttp, and nothing is added to byJavaName here.
     */
    class Registry {
        /** okhttp's suite for the Java name; names it does not know yet are registered. */
        fun forName(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
    }
}
