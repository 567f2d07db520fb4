package app.core;

public final class ProfileEditor extends BaseViewModel {
    private static final int ERROR_CODE_EMAIL_ALREADY_EXISTS = 409;
    private static final int ERROR_CODE_INVALID_EMAIL = 400;
    public static final ProfileEditorCompanion Companion = new ProfileEditorCompanion();
    public final ProfileService profileService;
    public final MutableState state;
    public final JobHolder jobs;
    public final EventChannel events;
    public final EventChannel effects;

    public ProfileEditor() {
        // The analytics instance must be non-null before tracking below.
        Analytics analytics = AnalyticsProvider.getAnalytics();
        Checks.notNullParam(analytics, "analytics");
        profileService = (ProfileService) DependencyContainer.started().get(Reflection.getOrCreateKotlinClass(ProfileService.class), null);
        state = StateHolders.newState(new ProfileEditorState(null, false));
        jobs = new JobHolder();
        events = EventChannels.create();
        effects = EventChannels.create();
        // Kind 18 reports the event name "ProfileSignUpEmailScreenShown".
        analytics.track(new EventKeys(18), false);
    }

    // ---- what the sign-up screen and ProfileEditor.updateEmail read ----

    /** The form state, typed for the update code. */
    public final kotlinx.coroutines.flow.MutableStateFlow<ProfileEditorState> get_state() {
        return this.state.flow;
    }

    /** The form state as the screen collects it. */
    public final MutableState getStateFlow() {
        return this.state;
    }

    /** Messages (string resources) the screen shows when a request failed. */
    public final EventChannel<Integer> getRetryRequestEvent() {
        return this.events;
    }

    /** The checked email, once the server accepted it for a new account. */
    public final EventChannel<String> getEmailUpdatedEvent() {
        return this.effects;
    }
}
