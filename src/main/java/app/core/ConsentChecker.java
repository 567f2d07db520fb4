/*
 * Decides whether consent is required from a regex check, a caller flag and the UX improvement
 * program preference. The NoOpMarker is taken from the Koin root scope at construction.
 */
package app.core;

import kotlin.text.Regex;

public final class ConsentChecker {
    public final PermissionHelper settings;
    public final PrivacyPreferences privacyPreferences;
    public final NoOpMarker consentPreferences;

    public ConsentChecker() {
        PermissionHelper settings = new PermissionHelper(3);
        PrivacyPreferences privacyPreferences = PrivacyPreferences.INSTANCE;
        NoOpMarker consentPreferences = (NoOpMarker) ((KoinContainer) App.getKoin().instance).rootScope.get(Reflection.getOrCreateKotlinClass(NoOpMarker.class), null);
        this.settings = settings;
        this.privacyPreferences = privacyPreferences;
        this.consentPreferences = consentPreferences;
    }

    public final boolean isConsentRequired(boolean enabled) {
        PermissionHelper settings = this.settings;
        ((AppConfig) settings.primary).getClass();
        // When the Regex in settings.secondary does not match the literal "2.5.2", the answer is
        // false whatever enabled is; otherwise enabled or the program preference being on makes it
        // true.
        if (!((Regex) settings.secondary).matches("2.5.2")) {
            return false;
        }
        return enabled || privacyPreferences.isUxImprovementProgramEnabled();
    }
}
