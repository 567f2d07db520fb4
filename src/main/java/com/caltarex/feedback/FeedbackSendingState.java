/*
 * States of sending feedback: idle, in progress, sent, failed, or handed off to email.
 */
package com.caltarex.feedback;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum FeedbackSendingState {
    IDLE,
    SENDING,
    SENT,
    ERROR,
    SENDING_VIA_EMAIL;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
