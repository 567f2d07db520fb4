/*
 * Holds one serialized subscription bundle offer and turns its day and second fields into
 * millisecond spans and dates. Missing duration, lead time or start date all count as zero.
 */
package com.caltarex.purchase.manager.data

import androidx.annotation.Keep
import com.caltarex.component.tile.data.api.TileDto
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.seconds
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Keep
@Serializable
data class SubscriptionBundleItem(
    @SerialName("bundles") val subscriptionButtonModels: List<SubscriptionButtonModel>,
    val id: Int,
    val discount: Int? = null,
    val title: String? = null,
    val img: String? = null,
    val duration: Int? = null, // days
    val before: Int? = null, // days
    @SerialName("start_date") val startDateSeconds: Long? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("background_color_dark") val backgroundColorDark: String? = null,
    val tile: TileDto? = null,
    @Transient
    val isReceivedFromServer: Boolean = true
) {
    /**
     * These sit outside the constructor, so the data class's equals, hashCode and copy ignore
     * them, and copy resets them to BASIC and 0.
     */
    var bundleItemType: SubscriptionBundleType = SubscriptionBundleType.BASIC
    var priority: Int = 0

    /**
     * For example, duration 3 gives 259,200,000 ms.
     */
    val chainDurationMs: Long
        get() = offerDurationDays.days.inWholeMilliseconds
    val timeBeforeChainSegmentMs: Long
        get() = TimeUnit.DAYS.toMillis(before?.toLong() ?: 0L)
    /**
     * A null start date yields epoch zero, not an absent value.
     */
    val discountOfferStartDateMillis: Long
        get() = (startDateSeconds ?: 0L).seconds.inWholeMilliseconds

    /**
     * Start 1,000 s with duration 2 gives 1,000,000 + 172,800,000 = 173,800,000 ms.
     */
    val discountOfferEndDateMillis: Long
        get() = discountOfferStartDateMillis + offerDurationDays.days.inWholeMilliseconds
    val offerDurationDays: Int
        get() = duration ?: 0

    /**
     * With id 7 and isFirstItem true, this yields "work-", then the type's typeName, then
     * "7-initial".
     */
    fun getOfferWorkTag(isFirstItem: Boolean = false): String {
        return "${WORK_TAG_PREFIX}${bundleItemType.typeName}$id" + if (isFirstItem) "-initial" else ""
    }

    companion object {
        private const val WORK_TAG_PREFIX = "work-"
    }
}
