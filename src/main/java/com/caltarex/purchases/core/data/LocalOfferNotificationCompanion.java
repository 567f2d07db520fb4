package com.caltarex.purchases.core.data;

/**
 * Companion of LocalOfferNotification; declares no members, the type's name constant lives on the
 * class itself.
 */
public final class LocalOfferNotificationCompanion {}
