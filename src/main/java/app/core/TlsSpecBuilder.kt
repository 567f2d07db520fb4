package app.core

/**
 * Builds a TlsSpec field by field. [tls] is the starting isTls as a 0/1 flag.
 */
class TlsSpecBuilder(tls: Int) {
    /**
     * Any nonzero tls counts as TLS.
     */
    var isTls = tls != 0
    var supportsTlsExtensions = false
    var cipherSuitesAsString: Array<String>? = null
    var tlsVersionsAsString: Array<String>? = null

    fun cipherSuites(vararg names: String) {
        // An empty list could match no socket; leave the field null to keep the socket's own
        // suites.
        require(names.isNotEmpty()) { "At least one cipher suite is required" }
        cipherSuitesAsString = arrayOf(*names)
    }

    fun tlsVersions(vararg names: String) {
        require(names.isNotEmpty()) { "At least one TLS version is required" }
        tlsVersionsAsString = arrayOf(*names)
    }

    /**
     * Each call builds a new spec from the current fields.
     */
    fun build(): TlsSpec = TlsSpec(isTls, supportsTlsExtensions, cipherSuitesAsString, tlsVersionsAsString)
}
