package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The profile header's button: fetches the account again, so a status changed elsewhere (an email
 * verified, premium bought on another device) shows.
 */
class ProfileSettingsCoroutine(private val viewModel: BaseProfileViewModel) : suspend (CoroutineScope) -> Unit {

    /** As the click handler builds it, in the coroutine classes' constructor form. */
    constructor(viewModel: BaseProfileViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Refreshes with the application context, so nothing here keeps the screen's view or activity
     * alive.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refresh(IntrinsicsShortcuts.getAppContext())
    }
}
