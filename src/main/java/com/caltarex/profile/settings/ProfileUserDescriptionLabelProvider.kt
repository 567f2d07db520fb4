/*
 * Builds the short status line shown under a profile user as an immutable styled SpannedString.
 * getUserDescriptionSpannable picks one of four builders in a fixed order: unverified email first,
 * then the user's own premium with its end date, then the premium status from the provider, and
 * otherwise a free label followed by an upgrade prompt. Each builder appends localized text to a
 * fresh SpannableStringBuilder, colors it with theme attributes resolved from the given context,
 * and freezes the result. Any exception on that path is reported as non-fatal together with the
 * user and premium state, and an empty string is returned instead.
 */
package com.caltarex.profile.settings

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import app.core.BuildConfigInfoProvider
import app.core.LocaleProvider
import app.core.NonFatalException
import app.core.OffsetImageSpan
import app.core.PremiumStatusProvider
import app.core.RemoteExceptionsLogger
import app.core.ThemeUtils
import app.core.dpToPx
import app.core.getString
import com.caltarex.component.R as UiKitR
import com.caltarex.core.util.format.DateFormatPattern
import com.caltarex.profile.core.data.entity.ProfileUser
import com.caltarex.resources.R
import java.util.Locale
import app.core.GlobalContext
import app.core.get

/**
 * Collaborators default to instances taken from GlobalContext, so a no-argument construction works
 * once that container is set up.
 */
@Keep
class ProfileUserDescriptionLabelProvider(
    private val premiumInfoProvider: PremiumStatusProvider = GlobalContext.get().get(),
    private val buildConfigInfoProvider: BuildConfigInfoProvider = GlobalContext.get().get(),
    private val remoteExceptionsLogger: RemoteExceptionsLogger = GlobalContext.get().get(),
) {

    /**
     * Produces the plain "active" label in the secondary text color, with no end date.
     */
    private fun getActivePremiumSpannedString(context: Context): SpannedString {
        return SpannableStringBuilder().apply {

            val activeProSubscriptionSecondaryColorSpan = ForegroundColorSpan(
                ThemeUtils.themeColor(
                    context = context,
                    attributeId = UiKitR.attr.textColorSecondary,
                )
            )

            // On a fresh builder the length is 0, so the span runs from 0 to the end of the
            // appended text.
            val spanStart = length
            append(R.string.profile_subscription_status_active.getString())
            setSpan(
                activeProSubscriptionSecondaryColorSpan,
                spanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

        }.let { SpannedString(it) }
    }

    /**
     * Produces the "active until" label, with the end date filled into the string resource and the
     * whole text in the secondary color.
     */
    private fun getPremiumInfoSpannedString(context: Context, premiumEndTime: Long): SpannedString {
        return SpannableStringBuilder().apply {

            val activeProSubscriptionSecondaryColorSpan = ForegroundColorSpan(
                ThemeUtils.themeColor(
                    context = context,
                    attributeId = UiKitR.attr.textColorSecondary,
                )
            )

            val spanStart = length
            // The date is formatted with the default locale from getFormattedPremiumEndDate.
            val text = R.string.profile_subscription_status_active_until
                .getString(getFormattedPremiumEndDate(premiumEndTime))
            append(text)
            setSpan(
                activeProSubscriptionSecondaryColorSpan,
                spanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

        }.let { SpannedString(it) }
    }

    /**
     * Produces two colored segments, the no-subscription text in the secondary color and the
     * upgrade text in the brand color.
     */
    private fun getUpgradeSpannedString(context: Context): SpannedString {
        return SpannableStringBuilder().apply {

            val freeSubscriptionSecondaryColorSpan = ForegroundColorSpan(
                ThemeUtils.themeColor(
                    context = context,
                    attributeId = UiKitR.attr.textColorSecondary,
                )
            )

            // Declared as var because it is reused to mark where the second segment starts.
            var spanStart = length
            append(R.string.profile_subscription_status_no_subscription.getString())
            setSpan(
                freeSubscriptionSecondaryColorSpan,
                spanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

            // The separating space lies between the two spans and takes neither color.
            append(" ")

            val upgradeLinkColorSpan = ForegroundColorSpan(
                ThemeUtils.themeColor(
                    context = context,
                    attributeId = UiKitR.attr.textColorBrandPrimary,
                )
            )
            // Taken after the space, so the brand color covers only the upgrade text.
            spanStart = length
            append(R.string.profile_subscription_status_upgrade.getString())
            setSpan(
                upgradeLinkColorSpan,
                spanStart,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
            )

        }.let { SpannedString(it) }
    }

    /**
     * Two leading spaces come before the warning text; the icon span replaces the first one and
     * the second leaves a gap before the words.
     */
    private fun getVerifyEmailSpannedString(context: Context): SpannedString {
        return SpannableStringBuilder().apply {
            append(
                "  " + R.string.profile_subscription_status_not_verified.getString()
            )

            // If the drawable cannot be loaded, the !! throws, and the catch in
            // getUserDescriptionSpannable turns that into empty text.
            val errorIcon = ContextCompat.getDrawable(
                context, UiKitR.drawable.styled_ic_alert_warning
            )!!

            // Bounds must be set before the drawable can be drawn in a span; at a density of 2,
            // for example, 16 dp gives 32 px square.
            val size = 16.dpToPx()
            errorIcon.setBounds(0, 0, size, size)

            val verticalOffset = 0
            val imageSpan = OffsetImageSpan(errorIcon, verticalOffset)
            // Covers only index 0, the first leading space.
            setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)

        }.let { SpannedString(it) }
    }

    /**
     * Public, so callers can format an end time with the same day, month-name and year pattern
     * used in the label.
     */
    fun getFormattedPremiumEndDate(
        premiumEndTime: Long,
        locale: Locale = LocaleProvider.getLocale()
    ): String {
        val pattern = DateFormatPattern.d_MMMM_yyyy
        return pattern.format(premiumEndTime, locale)
    }

    fun getUserDescriptionSpannable(
        themedContext: Context,
        profileUser: ProfileUser
    ): SpannedString {
        // Read before the try so the catch block can include it in the report.
        val isPremiumActive = premiumInfoProvider.isPremiumActive()
        return try {
            when {
                // Order decides precedence: an unverified user sees the warning even if premium is
                // active.
                profileUser.isVerified.not() -> getVerifyEmailSpannedString(themedContext)
                // If premiumEndTimeMillis is null here, the !! throws and the method returns empty
                // text after reporting.
                profileUser.hasActivePremium() -> getPremiumInfoSpannedString(
                    context = themedContext,
                    premiumEndTime = profileUser.premiumEndTimeMillis!!,
                )

                // Reached only when the user record reports no own premium, so the label shows
                // without an end date.
                isPremiumActive -> getActivePremiumSpannedString(themedContext)
                else -> getUpgradeSpannedString(themedContext)
            }
        } catch (exception: Throwable) {
            remoteExceptionsLogger.reportException(
                NonFatalException(
                    """
                        Cannot create description for user=[$profileUser],
                        isPremiumActive=[$isPremiumActive],
                        version type=[${buildConfigInfoProvider.getApplicationType()}],
                        profileUser.hasActivePremium()=[${kotlin.runCatching { profileUser.hasActivePremium() }.getOrDefault("FAILED")}],
                        profileUser.getPremiumEndTimeMillis()=[${profileUser.premiumEndTimeMillis}],
                        isPremiumActive=[$isPremiumActive].",
                    """.trimIndent(),
                    exception
                )
            )

            // Empty fallback, so callers always receive a value and never an exception.
            SpannedString("")
        }
    }
}
