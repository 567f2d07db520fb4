/*
 * Sends values from flows to one of many small UI and VPN actions, chosen by the type code fixed
 * at construction. Each branch of transform casts target and value to the types that branch
 * expects, so a mismatched pair fails with a ClassCastException. Any type outside 0 to 17 falls
 * through to navigation from the welcome screen. Most branches act directly and return Unit. Some
 * launch coroutines on the target's scope, one suspends on a handler, and one throws to end the
 * collection feeding it.
 */
package app.core

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import android.view.animation.PathInterpolator
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.navigation.fragment.findNavController
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.transition.ChangeBounds
import coil.Coil
import coil.request.ImageRequest
import com.caltarex.browser.core.BaseActivity
import com.caltarex.browser.core.privacy.SecureActivity
import com.caltarex.component.button.ProgressButton
import com.caltarex.component.dialog.MaterialDialog.Style
import com.caltarex.component.dialog.MaterialDialogBuilder
import com.caltarex.core.application.ApplicationType
import com.caltarex.notifications.core.NotificationChannel
import com.caltarex.notifications.core.NotificationType
import com.caltarex.profile.auth.presentation.fragment.ProfilePasswordRecoveryFragment
import com.caltarex.profile.auth.presentation.fragment.WelcomeFragment
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorAppsFragment
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment
import com.caltarex.profile.auth.twofactor.presentation.enable.SaveBackupCodeFragment
import com.caltarex.resources.R
import com.caltarex.strongswan.client.StrongSwanVpnProvider
import com.caltarex.vpn.VpnApplicationTypeProvider
import com.caltarex.vpn.VpnMainActivity
import com.caltarex.vpn.main.VpnFragment
import com.caltarex.vpnclient.VpnClientState
import com.caltarex.vpncore.data.VpnError
import com.caltarex.vpncore.data.VpnServer
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * target is the object acted on and type selects the branch. Neither changes after construction,
 * so one instance always performs the same action.
 */
class MultiActionHandler(val target: Any, val type: Int) : Transformer {

    override suspend fun transform(value: Any?): Any? {
        val unit = Unit
        when (type) {
            0 -> {
                val countdown = (value as Number).toLong()
                val timer = target as ThrottleConfig
                val launchContext = timer.launchContext
                // The timer's launch context goes through CoroutineContextUtils.verify before a
                // CountdownCoroutine for the received number is launched in it.
                CoroutineContextUtils.verify(launchContext)
                AppUtils.launch(timer, launchContext, null, CountdownCoroutine(countdown, timer, null), 2)
                return unit
            }

            1 -> {
                val index = (value as Number).toInt()
                // The received number is passed on as the index of the toast to show.
                AuthenticatorAppsHelper.showToast(target as AuthenticatorAppsFragment, index)
                return unit
            }

            2 -> {
                val bitmap = value as Bitmap
                val target = (target as AuthenticatorPrivateKeyFragment).getBinding().qrCode
                // Coil loads the bitmap into the QR code view asynchronously, and enqueue returns
                // at once, so the image can appear after transform has returned.
                val imageLoader = Coil.imageLoader(target.context)
                val imageRequest = ImageRequest.Builder(target.context)
                imageRequest.data(bitmap)
                imageRequest.target(target)
                imageLoader.enqueue(imageRequest.build())
                return unit
            }

            3 -> {
                (target as BaseActivity).theme.applyStyle((value as AppTheme).styleRes(), true)
                return unit
            }

            4 -> {
                (target as VpnPremiumViewModel)._uiState.emit(unit)
                return unit
            }

            5 -> {
                // A null value is sent as a marker object
                var networkInfo: Any = NullSymbol.NONE_VALUE
                if (value != null) networkInfo = value
                (target as ChannelProducerScope).channel.send(networkInfo)
                return unit
            }

            6 -> {
                (target as MutableRef).element = value
                throw AbortCollectionException(this)
            }

            7 -> {
                val paneState = value as PaneState
                val binding = (target as SlidingPaneController).binding
                // With no binding the value is ignored.
                if (binding != null) {
                    val slidingPaneLayout = binding.slidingPaneLayout as SlidingPaneLayout
                    slidingPaneLayout.y = paneState
                    // The delayed ChangeBounds transition animates the resulting layout change
                    // over 300 ms. It has to begin before requestLayout so that the bounds change
                    // is captured.
                    TransitionManagerHelper.beginDelayedTransition(
                        slidingPaneLayout, ChangeBounds().apply {
                            setDuration(300L)
                            setInterpolator(PathInterpolator(0.2f, 0.0f, 0.0f, 1.0f))
                        })
                    slidingPaneLayout.requestLayout()
                }
                return unit
            }

            8 -> {
                val errorState = value as ErrorState
                val target = target as ProfilePasswordRecoveryFragment
                // A null errorStringRes clears the input error; otherwise the resource is resolved
                // to text.
                target.binding.inputLayout.error =
                    errorState.errorStringRes?.let { StringResources.getString(it.toInt(), "getString(...)") }
                // The button shows progress while the request runs and is enabled again otherwise.
                target.binding.progressButton.setState(if (errorState.isRequestInProgress) ProgressButton.State.PROGRESS else ProgressButton.State.ENABLED)
                return unit
            }

            9 -> {
                // The handler receives this coroutine's continuation. If it returns the suspension
                // marker, transform suspends until the handler resumes that continuation;
                // otherwise it continues at once and returns Unit.
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> (target as UpdateTrigger).handler.execute(continuation) }
                return if (result === COROUTINE_SUSPENDED) result else unit
            }

            10 -> {
                (target as SaveBackupCodeFragment).getBinding().doneButton.isEnabled =
                    value as Boolean
                return unit
            }
            11 -> {
                (target as SecureActivity).finishActivity()
                return unit
            }
            12 -> {
                val target = target as StrongSwanVpnProvider
                // Disconnects only when the client is not already DISCONNECTED, so a value
                // arriving while disconnected does nothing.
                if (target.currentState !== VpnClientState.DISCONNECTED) {
                    target.performDisconnect()
                }
                return unit
            }
            13 -> {
                val taskRunner = target as BackgroundTaskRunner
                // Launches BackgroundTaskCoroutine with false on the runner's scope and returns
                // without waiting for it.
                AppUtils.launch(
                    taskRunner.scope,
                    null,
                    null,
                    BackgroundTaskCoroutine(taskRunner, false, null),
                    3
                )
                return unit
            }
            14 -> {
                val servers = value as List<*>
                val vpnServerManager = target as VpnServerManager
                val vpnPreferences = vpnServerManager.vpnPreferences
                val serverId = vpnPreferences.getServerId()

                // Fall back to the fastest server when the stored one is missing from the list
                if (!(serverId.length > 0 && servers.any { (it as VpnServer).id == serverId })) {
                    val applicationType =
                        (vpnServerManager.applicationTypeProvider as VpnApplicationTypeProvider).applicationType
                    val fastServer = when (applicationType) {
                        ApplicationType.BROWSER -> if ((vpnServerManager.premiumStatus as PremiumStatus).isPremium()) {
                            "fastest_premium_server"
                        } else {
                            "fastest_server"
                        }
                        ApplicationType.VPN -> "fastest_server"
                    }
                    vpnPreferences.setServerId(fastServer)
                }

                // The preference is read again, so any fallback written just above is the id
                // searched for.
                val currentPreference = vpnPreferences.getServerId()
                var selectedServer: VpnServer? = null
                try {
                    // first throws when no server matches. The empty catch turns that into a null
                    // selection, which leaves _selectedServer as it was.
                    selectedServer = servers.first { (it as VpnServer).id == currentPreference } as VpnServer
                } catch (exception: Exception) {
                }

                if (selectedServer != null) {
                    // The match and the repository's current server list go to
                    // resolveServerForInstaller. Its result, not the raw match, becomes the
                    // selected server.
                    val resolvedServer = vpnServerManager.resolveServerForInstaller(
                        selectedServer,
                        (vpnServerManager.serverRepository.serverList as ValueFlow).value as List<VpnServer>
                    )
                    vpnServerManager._selectedServer.value = resolvedServer
                }
                return unit
            }
            15 -> {
                val dialogActionsPayload = value as ShowPrivacyPolicy
                val vpnFragment = target as VpnFragment
                // A fragment without a context gets no dialog.
                val context = vpnFragment.context ?: return unit
                val comprehensive = vpnFragment.getString(R.string.vpn_privacy_policy_description_2)
                val concise = vpnFragment.getString(R.string.vpn_privacy_policy_description_3)
                val format = vpnFragment.getString(
                    R.string.vpn_privacy_policy_description_1,
                    comprehensive,
                    concise
                )
                val resolveColor = AppUtils.resolveColor(
                    context,
                    com.caltarex.component.R.attr.textColorBrandPrimary
                )
                val terms = vpnFragment.getString(R.string.terms)
                val privacy = vpnFragment.getString(R.string.privacy)
                val format2 = vpnFragment.getString(R.string.vpn_privacy_policy_links, privacy, terms)
                val builder = SpannableStringBuilder()
                // The description template embeds both highlighted phrases. The text is rebuilt
                // piece by piece around them so each phrase gets its own medium typeface span.
                // Example: template "See A and B." with phrases "A" and "B" becomes "See " + A + "
                // and " + B + ".".
                builder.append(StringUtils.substringBefore(format, comprehensive, format))
                val start = builder.length
                builder.append(comprehensive)
                builder.setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    start,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val afterComprehensive = StringUtils.substringAfter(format, comprehensive)
                builder.append(
                    StringUtils.substringBefore(
                        afterComprehensive,
                        concise,
                        afterComprehensive
                    )
                )
                val start1 = builder.length
                builder.append(concise)
                builder.setSpan(
                    TypefaceSpan("sans-serif-medium"),
                    start1,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                builder.append(StringUtils.substringAfter(format, concise))
                // Two line breaks separate the description from the links line.
                builder.append('\n')
                builder.append('\n')
                val start2 = builder.length
                // Each link label carries a LinkClickSpan bound to its click callback, and then a
                // foreground span in the brand color over the same range.
                builder.append(
                    privacy,
                    LinkClickSpan(
                        dialogActionsPayload.onPrivacyClick,
                        2
                    ),
                    0
                )
                builder.setSpan(
                    ForegroundColorSpan(resolveColor),
                    start2,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                // From the links template only the text between the privacy and terms labels is
                // copied, and it is placed between the two links.
                val afterPrivacy = StringUtils.substringAfter(format2, privacy)
                builder.append(
                    StringUtils.substringBefore(
                        afterPrivacy,
                        terms,
                        afterPrivacy
                    )
                )
                val start3 = builder.length
                builder.append(
                    terms,
                    LinkClickSpan(
                        dialogActionsPayload.onTermsClick,
                        3
                    ),
                    0
                )
                builder.setSpan(
                    ForegroundColorSpan(resolveColor),
                    start3,
                    builder.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val spannedString = SpannedString(builder)
                val dialog = MaterialDialogBuilder(context, Style.ACCENT).apply {
                    title(R.string.vpn_privacy_policy_title)
                    message(text = spannedString, textCallback = DialogTextCallback(1))
                    positiveButton(R.string.ok, onClick = DialogActionListener(dialogActionsPayload, 22))
                    // Not cancelable, so back presses and outside taps do not dismiss the dialog.
                    alertBuilder.params.cancelable = false
                    observeLifecycle(vpnFragment.viewLifecycleOwner)
                }
                dialog.show("VpnPrivacyPolicy")
                return unit
            }

            16 -> {
                val vpnError = value as VpnError
                val vpnMainActivity = target as VpnMainActivity
                val materialDialog = MaterialDialogBuilder(vpnMainActivity, Style.DEFAULT)
                materialDialog.title(R.string.title_warning)
                materialDialog.message(text = vpnError.message)
                // The retry button is handled by DialogActionListener on the activity; the cancel
                // button has no handler attached.
                materialDialog.positiveButton(R.string.action_retry, onClick = DialogActionListener(vpnMainActivity, 23))
                materialDialog.negativeButton(R.string.action_cancel)
                materialDialog.show("VpnError")
                return unit
            }
            17 -> {
                val vpnConnectionManager = target as VpnConnectionManager
                val connectionTimer = vpnConnectionManager.connectionTimer
                val weakReference = vpnConnectionManager.activityRef
                val className = vpnConnectionManager.notificationActivityClassName

                // The notification is posted only when the activity reference exists and its
                // activity is still alive. Reconnection is scheduled below in either case.
                if (weakReference != null) {
                    val appCompatActivity = weakReference.get() as AppCompatActivity?
                    if (appCompatActivity != null) {
                        // An empty class name means the notification gets no tap action.
                        val notificationActivityClassName = if (className.length > 0) className else null
                        val build = NotificationCompat.Builder(
                            appCompatActivity,
                            NotificationChannel.PRIVACY_UPDATES.getId()
                        )
                            .setSmallIcon(com.caltarex.component.R.drawable.static_ic_notification_small_aloha)
                            .setContentTitle(
                                ResultPayload.of(
                                    R.string.aloha_vpn_notification_title
                                )
                            )
                            .setContentText(
                                ResultPayload.of(
                                    R.string.notification_message_vpn_disconnected
                                )
                            ).apply {
                                if (notificationActivityClassName != null) {
                                    // If the class cannot be loaded, the stack trace is printed
                                    // and the notification is still built, without a content
                                    // intent.
                                    try {
                                        val activityClass = Class.forName(notificationActivityClassName)
                                        setContentIntent(
                                            PendingIntent.getActivity(
                                                appCompatActivity,
                                                507,
                                                Intent(appCompatActivity, activityClass),
                                                335544320
                                            )
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                    }
                                }
                            }
                            .setAutoCancel(true)
                            .build()
                        val notificationId = NotificationType.VPN_DISCONNECTED.getNotificationId(0)
                        // A null notification manager skips posting. An exception from notify is
                        // printed rather than propagated.
                        try {
                            val notificationManager =
                                connectionTimer.notificationManagerHolder.notificationManager as NotificationManager?
                            notificationManager?.notify(notificationId, build)
                        } catch (exce: Exception) {
                            exce.printStackTrace()
                        }
                    }
                }

                val vpnNotifier = vpnConnectionManager.vpnNotifier
                // Scheduling happens whatever became of the notification, and launch returns
                // without waiting.
                AppUtils.launch(vpnNotifier.scope, null, null, ScheduleVpnReconnection(vpnNotifier, null), 3)
                return unit
            }
        }
        // Any type not matched above lands here. The NavigationRequest's two parts are passed to
        // navigateToVpn on the welcome fragment's controller.
        val choice = value as NavigationRequest
        val welcomeFragment = target as WelcomeFragment
        val navController = welcomeFragment.findNavController()
        NavControllerHelper.navigateToVpn(
            navController,
            choice.first,
            choice.second
        )
        return unit
    }
}
