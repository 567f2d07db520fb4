/*
 * Names the login methods profile logging uses and turns each into a LogInType; the outer class
 * only scopes the nested enum and cannot be instantiated.
 */
package com.caltarex.profile.core;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.core.LogInType;
import app.core.ProviderFactory;
import app.core.TrackingEvent;
import kotlin.NoWhenBranchMatchedException;
import app.core.UrlCodec;

/**
 * Holds the login methods that profile logging names; callers use only the nested AuthType.
 */
public final class ProfileLogger {

    private ProfileLogger() {
    }

    public enum AuthType {
        EMAIL,
        FACEBOOK,
        GOOGLE;

        /**
         * Built once from values(), so getEntries returns the same list each time, in declaration
         * order: EMAIL, FACEBOOK, GOOGLE.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Builds a new LogInType on each call; FACEBOOK and GOOGLE both pass 20, but to different
         * types.
         */
        public final LogInType toLogInType() {
            switch (this) {
                case EMAIL:
                    return new UrlCodec(19);
                case FACEBOOK:
                    return new TrackingEvent(20);
                case GOOGLE:
                    return new ProviderFactory(20);
                default:
                    // Unreachable for the three constants; a constant without its own case throws
                    // here instead of returning null.
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
