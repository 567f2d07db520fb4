package app.core

import androidx.lifecycle.ViewModel
import com.caltarex.component.button.ProgressButton
import com.caltarex.profile.auth.twofactor.data.AuthenticatorApp
import com.caltarex.profile.auth.twofactor.domain.OpenAppOrMarketUsecase
import kotlinx.coroutines.flow.MutableStateFlow

open class TwoFactorAppViewModel(
    val accountName: String?,
) : ViewModel() {

    private val logger = TwoFactorAppLogger()
    private val openUsecase = OpenAppOrMarketUsecase(ApplicationContextProvider.context)
    private val tokenStore = TwoFactorSecretFetcher()

    /**
     * Events are exposed only through the read-only LiveEvent type, so outside code cannot push
     * states.
     */
    private val _state: LiveEvent<ScanTwoFactorAppState> = EventChannel()
    val state: LiveEvent<ScanTwoFactorAppState> = _state

    private val _buttonState = MutableStateFlow(ProgressButton.State.ENABLED)
    /**
     * This exposes the mutable flow itself, so callers can change the button state too.
     */
    @JvmField
    val buttonState = _buttonState

    /**
     * Returns the value of a successful result, or null for an empty or failed result.
     */
    suspend fun awaitResult(): Any? {
        // The when has no else branch, so it must cover every result kind: success, empty and
        // error.
        return when (val result = tokenStore.fetchTwoFactorSecret("")) {
            is ApiSuccess -> result.value
            ApiEmpty, is ApiError -> null
        }
    }

    fun openAuthenticatorApp(app: AuthenticatorApp) {
        // The usecase receives only the package id of the chosen app.
        openUsecase(app.packageId)
    }

    /** Messages (string resource ids) the screen shows when moving on fails. */
    val errorMessages = kotlinx.coroutines.flow.MutableSharedFlow<Int>(extraBufferCapacity = 1)
}
