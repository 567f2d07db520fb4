package app.core

/**
 * The app's strings for code that has no context at hand (view models, result handlers), read
 * from the application context so they follow the app's language.
 */
object PermissionStrings {
    @JvmStatic
    fun getString(resId: Int): String = CommonUtils.getAppContext().getString(resId)

    /**
     * formatArgs is spread into the framework's varargs. Passing the array unspread would format
     * it as a single argument.
     */
    @JvmStatic
    fun getString(resId: Int, vararg formatArgs: Any?): String = CommonUtils.getAppContext().getString(resId, *formatArgs)

    /**
     * quantity only picks the plural form. To show the count, pass it again in formatArgs.
     */
    fun getQuantityString(resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        CommonUtils.getAppContext().resources.getQuantityString(resId, quantity, *formatArgs)
}
