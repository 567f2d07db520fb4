package com.caltarex.notifications.core

/**
 * Notification id of a type is its base id plus the given offset.
 */
enum class NotificationType(private val baseId: Int) {
    ENCRYPTION_WARNING(100),
    FFMPEG_WORKER(200),
    WFS(300),
    MEDIA_PLAYER(404),
    PUSH(600),
    WEB_AUDIO(504),
    UPDATE(700),
    FILES_IMPORT(800),
    DOWNLOADS_MIGRATION(900),
    DOWNLOAD_PROGRESS(1000),
    PASSWORDS_IMPORT(1100),
    WALLET_TRANSACTION(1200),
    VPN_DISCONNECTED(1300),
    SUBSCRIPTION_TRIAL_PERIOD_END(1400),
    REFERRAL_ACHIEVEMENT(1500);

    /**
     * Types are spaced 100 apart, so an offset of 100 or more reaches the next type's ids;
     * MEDIA_PLAYER with offset 3 gives 407.
     */
    fun getNotificationId(id: Int = 0): Int {
        return baseId + id
    }
}
