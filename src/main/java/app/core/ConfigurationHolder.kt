package app.core

/**
 * Where a ConfigurationSource keeps the last configuration JSON it used (null when none was
 * saved); ConfigurationSource calls both on the IO dispatcher.
 */
interface ConfigurationHolder {
    /**
     * Returns null until a configuration has been saved; callers must handle that case.
     */
    fun readConfiguration(): String?

    fun saveConfiguration(json: String)
}
