/*
 * Creates asynchronous main-thread Handlers, whose messages are not held behind synchronous
 * barriers. A shared default on the main looper is built once when the companion initialises. From
 * API 28 creation goes through the public factory; earlier versions try the hidden async
 * constructor and otherwise use a plain Handler.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainHandlerFactory internal constructor() {

    companion object {
        /**
         * Any Throwable from the looper lookup or handler creation leaves this null, so the
         * companion still initialises.
         */
        private val DEFAULT_MAIN_DISPATCHER: MainDispatcherHolder? =
            try {
                MainDispatcherHolder(
                    createHandler(Looper.getMainLooper()),
                )
            } catch (e: Throwable) {
                null
            }

        private const val MAX_DELAY = Long.MAX_VALUE / 2

        @Volatile
        private var choreographer: Choreographer? = null

        @JvmStatic
        fun createHandler(looper: Looper): Handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Handler.createAsync is static, so reflection invokes it with a null receiver.
                Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            } else {
                // Tries the (Looper, Callback, boolean) constructor with async set to true. Only a
                // missing constructor is caught; other reflection errors propagate.
                try {
                    Handler::class.java
                        .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
                        .newInstance(looper, null, true)
                } catch (ignored: NoSuchMethodException) {
                    // Constructor absent. Fall back to non-async constructor.
                    Handler(looper)
                }
            }
    }
}
