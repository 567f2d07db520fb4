/*
 * Hands user feedback to the device's e-mail app. It does not send mail itself. sendEmail marks
 * the form as sending, builds a mailto intent whose body is the message plus a block of device,
 * account and app details from buildSupportInfo, and posts it on sendEvents for the screen to
 * start. Progress is tracked in sendingState, and failures post a string resource on errorEvents.
 * The collaborators are resolved from the Koin root scope when the instance is created, so Koin
 * must be started before this view model is built.
 */
package app.core

import android.content.Intent
import android.net.Uri
import android.os.Build
import com.caltarex.feedback.FeedbackSendingState
import java.util.Locale

class FeedbackEmailSender : BaseViewModel() {

    companion object {
        private const val USER_NAME = "Android User"
        const val BUG_TYPE_CODE = "3"

        /**
         * The subject and the full body are percent-encoded on their own with Uri.encode, so
         * spaces, newlines, '&' and '?' in user text cannot break the mailto query. The intent is
         * only posted, never started here.
         */
        suspend fun sendEmail(sender: FeedbackEmailSender, subject: String, message: String) {
            val recipient = "support@feedback.example"
            val fullMessage = sender.buildSupportInfo(message)
            val encodedSubject = Uri.encode(subject)
            val encodedMessage = Uri.encode(fullMessage)
            val uriString = "mailto:$recipient?subject=$encodedSubject&body=$encodedMessage"
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.setData(Uri.parse(uriString))
            sender.sendEvents.post(intent)
        }
    }

    private val languageManager: LanguagePreferences = LocaleUtils.getSingleton()
    private val logCollector = AnalyticsIdentity()
    private val subscriptionRepository: PremiumStatusProvider = AppUtils.requireKoinApplication().koin.rootScope.get(
        ReflectionFactory.getKotlinClass(PremiumStatusProvider::class.java), null
    ) as PremiumStatusProvider
    private val deviceInfo: AppConfig = AppUtils.requireKoinApplication().koin.rootScope.get(
        ReflectionFactory.getKotlinClass(AppConfig::class.java), null
    ) as AppConfig
    private val logSource: LogSource = AppUtils.requireKoinApplication().koin.rootScope.get(
        ReflectionFactory.getKotlinClass(LogSource::class.java), null
    ) as LogSource
    private val bugReporter: NetworkInfoProvider = AppUtils.requireKoinApplication().koin.rootScope.get(
        ReflectionFactory.getKotlinClass(NetworkInfoProvider::class.java), null
    ) as NetworkInfoProvider
    /**
     * Holds the form state: IDLE at first, then SENDING, then SENDING_VIA_EMAIL or ERROR. Outside
     * code reads it through the read-only sendingStateFlow.
     */
    val sendingState = kotlinx.coroutines.flow.MutableStateFlow(FeedbackSendingState.IDLE)
    val sendingStateFlow: kotlinx.coroutines.flow.StateFlow<FeedbackSendingState> = sendingState
    /**
     * Each LiveEvent is private and posted only from inside this class. The screen observes it
     * through the EventFlow built on the next line.
     */
    private val sendEvents: LiveEvent<Intent> = ViewSetup.createLiveEvent()
    val sendEventsFlow = EventFlow(sendEvents)
    private val errorEvents: LiveEvent<Int> = ViewSetup.createLiveEvent()
    val errorEventsFlow = EventFlow(errorEvents)

    /**
     * Appends a fixed list of "key: value" lines below the user's message, after a "---" divider.
     * Support staff can then read the device context straight from the mail body.
     */
    suspend fun buildSupportInfo(message: String): String {

        val builder = StringBuilder()
        builder.append(message)
        builder.append("\n\n---\n\nInformation for customer support specialist:\nversion: ")
        builder.append("2.5.2(226052)")
        builder.append("\nplatform: ")
        builder.append(deviceInfo.applicationType.backendOsCode)
        builder.append("\nosversion: ")
        builder.append(Build.VERSION.RELEASE)
        builder.append("\ndevicetype: ")
        builder.append(AppUtils.DeviceName)
        builder.append("\ncountry: ")
        builder.append(SessionProvider.country)
        builder.append("\nlanguage: ")
        val context = ServiceLocator.appContext
        val configuration = context.resources.configuration
        val localeList = configuration.locales
        // Only the first entry of the configuration's locale list is used. Its language name is
        // rendered in English, so a German locale gives "German".
        val systemLocale = localeList.get(0)
        val languageDisplayName = systemLocale.getDisplayLanguage(Locale("en"))

        // If a locale yields no display language, the text "unknown" is written instead of an
        // empty value.
        val language = if (languageDisplayName.length == 0) {
            "unknown"
        } else {
            // Locale.ROOT gives lowercasing that does not depend on the device's locale. For
            // example, "German" becomes "german" even on a Turkish device.
            val locale: Locale = Locale.ROOT
            languageDisplayName.lowercase(locale)
        }

        builder.append(language)
        builder.append("\nsupport_user_id: ")
        val userId = logCollector.fetchAnalyticsId()
        builder.append(userId)
        builder.append("\npremium: ")
        val premiumStatus = subscriptionRepository.isPremium()
        if (premiumStatus) {
            builder.append("yes")
        } else {
            builder.append("no")
        }
        // The last two lines are fixed text whatever the message contains.
        builder.append("\nfeedback type: bug")
        builder.append("\nsent via email: yes")
        return builder.toString()
    }

    /**
     * Sends the form through the user's e-mail app: the mailto intent goes out through
     * sendEventsFlow (the screen starts it), the reply address heads the body, and the form
     * returns to editable once the intent is handed over.
     */
    suspend fun sendEmail(subject: String, email: String, message: String) {
        sendingState.value = FeedbackSendingState.SENDING
        try {
            // The reply address is put at the top of the body, for example "reply to: <email>",
            // then a blank line, then the message.
            sendEmail(this, subject, "reply to: $email\n\n$message")
            // This state means the intent was handed over. It does not mean the user actually sent
            // the mail.
            sendingState.value = FeedbackSendingState.SENDING_VIA_EMAIL
        } catch (e: Exception) {
            e.printStackTrace()
            sendingState.value = FeedbackSendingState.ERROR
            errorEvents.post(com.caltarex.resources.R.string.feedback_send_fail)
        }
    }
}
