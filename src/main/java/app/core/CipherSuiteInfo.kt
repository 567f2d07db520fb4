package app.core

import okhttp3.CipherSuite

/**
 * Where cipher suites are looked up by the name the TLS session reports.
 */
object CipherSuiteInfo {
    @JvmField
    val registry = Registry()

    class Registry {
        /** okhttp's suite for the Java name; names it does not know yet are registered. */
        fun forName(javaName: String): CipherSuite = CipherSuite.forJavaName(javaName)
    }
}
