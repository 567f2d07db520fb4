package app.core

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The view model of the second-factor step of a login: the typed code, the flag raised while the
 * server checks it, the inline error and one-off messages (string resources). The subclass sends
 * the code in handleResult; LoadingStateCoroutine raises [state] around it.
 */
abstract class VerificationCodeHandler : ViewModel(), LoadingNavigator {
    /** The code as typed; submitted once it has all six digits. */
    @JvmField
    val code = MutableStateFlow("")

    /** True while the server checks a code. */
    override val state = MutableStateFlow(false)

    /** [state] in the sink form SuspendHost collects from. */
    @JvmField
    val loading: ExtendedMarker = object : ExtendedMarker {
        override suspend fun process(value: Any?) {
            state.collect { (value as Transformer).transform(it) }
        }
    }

    /** The inline error under the code (null: none). */
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)

    /** [errorMessage] as the screen shows it under the code. */
    @JvmField
    val errors = errorMessage

    /** One-off messages, as string resources. */
    @JvmField
    val toastMessage: LiveEvent<Int> = EventChannel()

    @JvmField
    val events = toastMessage

    /** Each rejected code's error, after which the screen clears the digits for a new try. */
    @JvmField
    val navigation = errorMessage.filterNotNull()

    @JvmField
    val analytics = AnalyticsLogger(1)

    override fun load(fragment: Fragment, navController: NavController, destination: String, continuation: Continuation2): Any? {
        errorMessage.value = null
        return suspend { handleResult(fragment, navController, destination) }.startCoroutineUninterceptedOrReturn(continuation)
    }

    abstract suspend fun handleResult(otpFragment: Fragment, navController: NavController, oneTimePassword: String)
}
