package app.core;

import android.graphics.Bitmap;
import android.widget.Toast;

import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;
import com.caltarex.profile.auth.twofactor.presentation.enable.SaveBackupCodeFragment;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Collectors of the two-factor setup screens: kind 1 shows an authenticator-apps event (a string
 * resource id) as a toast, kind 2 shows the private key's QR code once drawn, kind 10 enables the
 * backup-code screen's done button once the user confirmed saving the code.
 */
public final class FlowCollectors implements FlowCollector {
    public final Fragment fragment;
    public final int kind;

    public FlowCollectors(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 1:
                // Reads the value as a string resource id; requireContext throws if the fragment
                // is no longer attached.
                Toast.makeText(this.fragment.requireContext(), ((Number) value).intValue(), Toast.LENGTH_LONG).show();
                break;
            case 2:
                // Null means the code is not drawn yet, so the image is left as it is.
                if (value != null) {
                    ((AuthenticatorPrivateKeyFragment) this.fragment).getBinding().qrCode.setImageBitmap((Bitmap) value);
                }
                break;
            case 10:
                ((SaveBackupCodeFragment) this.fragment).getBinding().doneButton.setEnabled((Boolean) value);
                break;
            default:
                throw new IllegalStateException("No collector of kind " + this.kind);
        }
        // Returned at once, because no kind suspends.
        return Unit.INSTANCE;
    }
}
