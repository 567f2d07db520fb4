package app.core;

import com.caltarex.profile.core.ProfileLogger;

public final class AnalyticsLogger {
    public final Analytics analytics;

    // Every variant uses the same shared analytics instance.
    public AnalyticsLogger(int variant) {
        this.analytics = AnalyticsFactory.getInstance();
    }

    /**
     * Unknown auth types throw NoWhenBranchMatchedException rather than logging an event with no provider.
     */
    public void logAuthProvider(final ProfileLogger.AuthType obj) {
        final LogInType providerType = switch (obj) {
            case EMAIL -> new UrlCodec(19);
            case GOOGLE -> new ProviderFactory(20);
            case FACEBOOK -> new TrackingEvent(20);
            default -> throw new kotlin.NoWhenBranchMatchedException();
        };

        // Flag 0 marks this AuthEvent as the provider event, distinct from flag 1 used by
        // logLogIn.
        this.analytics.logEvent(new AuthEvent(providerType, 0), false);
    }

    /**
     * Success and failure map to different value objects paired with the auth type's login type.
     */
    public void logLoginAttempt(boolean logInSuccess, final ProfileLogger.AuthType authType) {
        final Object logInSuccessValue;
        if (logInSuccess) {
            logInSuccessValue = new ProfileEventKeys(14);
        }
        else {
            logInSuccessValue = new FailedLogInValue(13);
        }
        final AppStorageHelper o = new AppStorageHelper();
        o.mPrimary = authType.toLogInType();
        o.mSecondary = logInSuccessValue;
        this.analytics.logEvent(o, false);
    }

    public void logLogIn(final ProfileLogger.AuthType authType) {
        this.analytics.logEvent(new AuthEvent(authType.toLogInType(), 1), false);
    }

    public void logProfileUpdate(final ProfileEventData data) {
        this.analytics.logEvent(new OptionalAdapter(data, 19), false);
    }

    /** The sign-in method the user picked on the login screen. */
    public void logAuthType(final ProfileLogger.AuthType authType) {
        logAuthProvider(authType);
    }

    /** The sign-in method the user picked on the welcome screen. */
    public void logAuthClicked(final ProfileLogger.AuthType authType) {
        logAuthProvider(authType);
    }
}
