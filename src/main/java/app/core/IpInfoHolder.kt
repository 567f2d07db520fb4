package app.core

/**
 * Keeps the first value a collection accepted (e.g. the current IP info), null until then.
 */
class IpInfoHolder {
    /**
     * JvmField makes this a plain public field, so Java reads and writes it without accessors.
     */
    @JvmField
    var value: Any? = null
}
