package app.core;

import com.caltarex.component.button.ProgressButton;

import kotlin.coroutines.Continuation;

/**
 * The combine steps of CombinedFlow, by kind. 4: the backup-code screen's confirm button from the
 * typed code, the submitting flag and the error.
 */
public final class ButtonStateCombiner {
    private static final int BACKUP_CODE_LENGTH = 12;
    public final int kind;

    public ButtonStateCombiner(int kind, Continuation completion) {
        this.kind = kind;
    }

    public final Object combine(Object[] values) {
        switch (this.kind) {
            case 4: {
                // Submitting wins: the button shows progress whatever was typed.
                if ((Boolean) values[1]) {
                    return ProgressButton.State.PROGRESS;
                }
                // Codes may be typed with the spaces and dashes they are shown with.
                String code = ((String) values[0]).replace(" ", "").replace("-", "");
                // Enabled only for exactly 12 characters and no error, e.g. "ABCD-EFGH-1234"
                // strips to 12.
                return code.length() == BACKUP_CODE_LENGTH && values[2] == null ? ProgressButton.State.ENABLED : ProgressButton.State.DISABLED;
            }
            default:
                throw new IllegalStateException("No combine step of kind " + this.kind);
        }
    }
}
