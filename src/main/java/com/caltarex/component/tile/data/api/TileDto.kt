/*
 * Defines the serialized form of one tile: its link, whether it is modal or closable, an image,
 * title, description, badge and illustration, and the colors for each. Most visual fields come in
 * pairs, a plain value and a dark variant. The SerialName annotations map these properties to
 * snake_case keys.
 */
package com.caltarex.component.tile.data.api

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keep stops code shrinking from removing or renaming the class. Only url lacks a default, so
 * decoding fails when that key is absent. Any other missing key falls back to id 0, not modal,
 * closable, or null.
 */
@Keep
@Serializable
data class TileDto(
    val id: Long = 0L,
    @SerialName("modal") val isModal: Boolean = false,
    val img: String? = null,
    val url: String,
    @SerialName("closable") val isClosable: Boolean = true,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("background_color_dark") val backgroundColorDark: String? = null,
    val title: String? = null,
    @SerialName("title_color") val titleColor: String? = null,
    @SerialName("title_color_dark") val titleColorDark: String? = null,
    val description: String? = null,
    @SerialName("description_color") val descriptionColor: String? = null,
    @SerialName("description_color_dark") val descriptionColorDark: String? = null,
    @SerialName("badge_text") val badgeText: String? = null,
    @SerialName("badge_text_color") val badgeTextColor: String? = null,
    @SerialName("badge_text_color_dark") val badgeTextColorDark: String? = null,
    @SerialName("badge_icon_url") val badgeIconUrl: String? = null,
    @SerialName("badge_background_color") val badgeBackgroundColor: String? = null,
    @SerialName("badge_background_color_dark") val badgeBackgroundColorDark: String? = null,
    @SerialName("illustration_url") val illustrationUrl: String? = null,
    @SerialName("illustration_url_dark") val illustrationUrlDark: String? = null
)
