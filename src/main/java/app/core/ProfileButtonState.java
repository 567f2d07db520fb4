/*
 * Holds the bottom primary button's text and enabled flag as an immutable value, with equality,
 * hash and text form covering both fields, so two states with equal text and the same flag compare
 * equal.
 */
package app.core;

/**
 * What the profile screen's bottom primary button shows: its text and whether it can be pressed.
 */
public final class ProfileButtonState {
    public final String buttonText;
    public final boolean isButtonEnabled;

    public ProfileButtonState(String buttonText, boolean isButtonEnabled) {
        this.buttonText = buttonText;
        this.isButtonEnabled = isButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileButtonState)) {
            return false;
        }
        ProfileButtonState other = (ProfileButtonState) obj;
        return Intrinsics.areEqual(this.buttonText, other.buttonText) && this.isButtonEnabled == other.isButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Null text counts as 0, so a state with null text that is enabled hashes to 0 * 31 + 1231
        // = 1231.
        return (this.buttonText == null ? 0 : this.buttonText.hashCode()) * 31 + Boolean.hashCode(this.isButtonEnabled);
    }

    @Override
    public final String toString() {
        return "ProfileButtonState(buttonText=" + this.buttonText + ", isButtonEnabled=" + this.isButtonEnabled + ")";
    }
}
