/*
 * Holds the resume state of ProfileSettings.load: result keeps the value it resumed with, and
 * label keeps the step reached.
 */
package app.core;

public final class ProfileSettingsLoadContinuation extends BaseContinuation {
    public ProfileSettings callback;
    public final ProfileSettings block;
    public int label;
    public Object result;

    public ProfileSettingsLoadContinuation(ProfileSettings profileSettings, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.block = profileSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.block.load(this);
    }
}
