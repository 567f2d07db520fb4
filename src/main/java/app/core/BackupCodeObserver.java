package app.core;

import android.widget.Toast;

import com.caltarex.profile.auth.twofactor.presentation.login.EnterBackupCodeFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The backup-code screen's view of its view model: kind 0 a one-off failure (a string resource),
 * kind 1 the typed code (paste is offered while it is empty), kind 2 the error under the code.
 */
public final class BackupCodeObserver extends FlowObserver {
    public BackupCodeObserver(EnterBackupCodeFragment fragment, int kind) {
        super(fragment, kind);
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        FragmentEnterBackupCodeBinding binding = ((EnterBackupCodeFragment) this.fragment).getBinding();
        switch (this.kind) {
            case 0:
                // The value is a string resource id. A long toast is used, as the message is not
                // shown again.
                Toast.makeText(this.fragment.requireContext(), ((Number) value).intValue(), Toast.LENGTH_LONG).show();
                break;
            case 1:
                // 0 is VISIBLE and 8 is GONE, so once anything is typed the paste button takes no
                // space.
                binding.pasteButton.setVisibility(((String) value).isEmpty() ? 0 : 8);
                break;
            default:
                // A null value clears the error under the field.
                binding.inputLayout.setError((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
