package app.core;

/**
 * The analytics identity of the user, as crash reporting asks for it.
 */
public final class UserAnalytics {
    public static final Companion Companion = new Companion();

    private UserAnalytics() {
    }

    public static final class Companion {
        public String getUserId() {
            // Read on each call, so a changed user id shows at once.
            return AnalyticsCompanion.getInstance().getUserId();
        }
    }
}
