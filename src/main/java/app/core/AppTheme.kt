package app.core

/**
 * A theme the user can pick; styleRes is the style applied over the activity's theme.
 */
fun interface AppTheme {
    /**
     * Must return a style resource id. As a fun interface, it can be supplied by a lambda.
     */
    fun styleRes(): Int
}
