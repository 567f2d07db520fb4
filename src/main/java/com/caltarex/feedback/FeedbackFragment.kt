/*
 * Runs a feedback form with subject, email and message fields. Typing in any field decides whether
 * the send button is enabled. A click records an analytics event, validates the fields and, if
 * they pass, hands them to the view model's sendEmail on a background dispatcher. The view model's
 * three flows then drive the button state, the toasts, the started Intent and, on success, leaving
 * the screen.
 */
package com.caltarex.feedback

import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.caltarex.component.button.ProgressButton.State
import com.caltarex.resources.R as ResR
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.core.Analytics
import app.core.ProfileEventKeys
import app.core.FeedbackEmailSender
import app.core.FragmentFeedbackBinding
import app.core.FragmentHost
import app.core.TextInputValidator
import app.core.bindDebouncedText
import app.core.configureInput
import app.core.setClickListener
import app.core.viewBinding
import app.core.viewLifecycleScope

class FeedbackFragment : FragmentHost(R.layout.fragment_feedback), View.OnClickListener {

    private val binding by viewBinding(FragmentFeedbackBinding::bind)

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and outlives recreation of its
     * view.
     */
    val viewModel: FeedbackEmailSender by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            sendFeedbackButton.setClickListener(this@FeedbackFragment)

            val inputViews = arrayOf(
                subjectEditText,
                emailEditText,
                messageEditText
            )

            emailEditText.configureInput()
            // filterNotNull drops any field the binding gives as null, and each remaining field
            // recomputes the button state on every text change.
            inputViews.filterNotNull().forEach { editText ->
                editText.addTextChangedListener { updateSendButtonState() }
            }

            this@FeedbackFragment.bindDebouncedText(subjectEditText)
        }
    }

    override fun observeViewModel() {
        // Each flow gets its own coroutine because collect suspends, so collecting all three in
        // one coroutine would stall at the first.
        viewLifecycleScope.launch { viewModel.sendingStateFlow.collect { updateForState(it) } }
        // Every send event is cast to an Intent and started, and the success toast is shown after
        // it.
        viewLifecycleScope.launch { viewModel.sendEventsFlow.collect { startActivity(it as android.content.Intent); showSentConfirmation() } }
        viewLifecycleScope.launch { viewModel.errorEventsFlow.collect { showErrorMessage() } }
    }

    override fun setupToolbar(toolbar: Toolbar) {
        toolbar.setTitle(ResR.string.feedback_label)
    }

    /**
     * IDLE, ERROR and SENDING_VIA_EMAIL set ENABLED and then call updateSendButtonState, so with
     * an empty message field, for example, the button ends up DISABLED.
     */
    private fun updateForState(state: FeedbackSendingState) {
        with(binding) {
            when (state) {
                FeedbackSendingState.IDLE -> {
                    sendFeedbackButton.state = State.ENABLED
                    sendFeedbackButton.visibility = View.VISIBLE
                    updateSendButtonState()
                }
                FeedbackSendingState.SENDING -> {
                    sendFeedbackButton.visibility = View.VISIBLE
                    sendFeedbackButton.state = State.PROGRESS
                }
                // Navigating back casts the fragment's context to ComponentActivity, so the host
                // must be one for that cast to succeed.
                FeedbackSendingState.SENT -> {
                    showSentConfirmation()
                    // Clearing the fields fires their text listeners, which set the button to
                    // DISABLED before it is hidden.
                    subjectEditText.setText("")
                    emailEditText.setText("")
                    messageEditText.setText("")
                    sendFeedbackButton.visibility = View.GONE

                    (context as ComponentActivity).onBackPressedDispatcher.onBackPressed()
                }
                FeedbackSendingState.ERROR -> {
                    sendFeedbackButton.visibility = View.VISIBLE
                    sendFeedbackButton.state = State.ENABLED
                    updateSendButtonState()
                    showErrorMessage()
                }

                FeedbackSendingState.SENDING_VIA_EMAIL -> {
                    sendFeedbackButton.visibility = View.VISIBLE
                    sendFeedbackButton.state = State.ENABLED
                    updateSendButtonState()
                }
            }
        }
    }

    private fun showSentConfirmation() = Toast.makeText(
        context,
        ResR.string.feedback_send_successful,
        Toast.LENGTH_SHORT
    ).show()

    private fun showErrorMessage() =
        Toast.makeText(context, ResR.string.feedback_send_fail, Toast.LENGTH_SHORT).show()

    /**
     * All three layouts must be non-empty by TextInputValidator.isEmpty, and any empty one yields
     * DISABLED.
     */
    private fun updateSendButtonState() {
        with(binding) {
            val state =
                if (!TextInputValidator.isEmpty(subjectLayout) &&
                    !TextInputValidator.isEmpty(emailLayout) &&
                    !TextInputValidator.isEmpty(messageLayout)
                ) {
                    State.ENABLED
                } else {
                    State.DISABLED
                }

            sendFeedbackButton.state = state
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.sendFeedbackButton) {
            // The event is sent before validation, so every click on the send button is recorded,
            // including clicks whose input then fails.
            val analytics = Analytics.getInstance()
            analytics.sendEvents(ProfileEventKeys(25), false)

            with(binding) {
                // Each field is checked only after the previous one passed.
                if (TextInputValidator.validateLength(subjectLayout, 100, ResR.string.subject_100_length)) {
                    // The email is matched against the platform email pattern, and that result
                    // goes to updateError before any length check runs.
                    val email = TextInputValidator.getText(emailLayout)
                    val isValidEmail = Patterns.EMAIL_ADDRESS.matcher(email).matches()
                    TextInputValidator.updateError(emailLayout, ResR.string.email_error, isValidEmail)

                    // && short-circuits here: an invalid email skips both length checks, and an
                    // email failing its limit of 100 skips the message check with its limit of
                    // 10,000.
                    val isValidContent =
                        isValidEmail &&
                            TextInputValidator.validateLength(emailLayout, 100, ResR.string.email_100_length) &&
                            TextInputValidator.validateLength(messageLayout, 10_000, ResR.string.feedback_100_length)

                    if (isValidContent) {
                        // The texts are read here on the main thread, before the coroutine moves
                        // to Dispatchers.Default, so the views are not touched from that other
                        // thread.
                        val subject = subjectEditText.text.toString()
                        val emailText = emailEditText.text.toString()
                        val message = messageEditText.text.toString()
                        // The send is launched in the view model's scope rather than the view's,
                        // so it is not cancelled when this fragment's view is destroyed.
                        viewModel.viewModelScope.launch(Dispatchers.Default) {
                            viewModel.sendEmail(
                                subject = subject,
                                email = emailText,
                                message = message
                            )
                        }
                    }
                }
            }
        }
    }
}
