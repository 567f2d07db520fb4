package app.core;

import android.widget.Toast;

import com.caltarex.profile.auth.twofactor.presentation.backup.RegenerateBackupCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collectors of the backup-code screen: kind 0 shows the code (the newest one the API gave, else
 * the one the screen was opened with), kind 1 shows a message (a string resource id) as a toast,
 * kind 2 keeps the generate button off while a request runs (the flag is false then).
 */
public final class RegenerateStateCollector implements FlowCollector {
    public final RegenerateBackupCodeFragment fragment;
    public final int kind;

    public RegenerateStateCollector(RegenerateBackupCodeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                String code = (String) value;
                if (code == null) {
                    code = ((RegenerateBackupCodeFragmentArgs) this.fragment.args.getValue()).backupCode;
                }
                // Runs for each state value, so the code shown is the latest one emitted.
                this.fragment.getBinding().backupCodeView.setText(code);
                break;
            case 1:
                // The value must be a Number holding a string resource id; it is shown as that
                // resource, not as text.
                Toast.makeText(this.fragment.requireContext(), ((Number) value).intValue(), Toast.LENGTH_LONG).show();
                break;
            case 2:
                // Unboxing throws NullPointerException if the flag is null.
                this.fragment.getBinding().generateNewCodeButton.setEnabled((Boolean) value);
                break;
            default:
                // Only kinds 0 to 2 are handled; any other kind fails on its first value.
                throw new IllegalStateException("No collector of kind " + this.kind);
        }
        // Returns without suspending, so this collector never holds up the flow.
        return Unit.INSTANCE;
    }
}
