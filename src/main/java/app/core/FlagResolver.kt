package app.core

/**
 * The connection steps the connection log is told about (ConnectionManager.applyFlag).
 */
enum class FlagResolver {
    /**
     * The only step reported; any other step needs its own constant.
     */
    CONNECT
}
