package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.util.Map;

/**
 * One class serving several analytics roles, with kind picking the value: login type, entry
 * point, device and theme values, and the backup code event. Subclasses reuse it for other
 * kind-selected work.
 */
public class TrackingEvent implements EntryPoint, AnalyticsValue, AnalyticsEvent, LogInType {
    public final int kind;

    public TrackingEvent(int kind) {
        this.kind = kind;
    }

    @Override
    public String getValue() {
        // Only kinds 4, 7, 20, 27, 28 and 29 have a value; any other kind throws here, and so does
        // getAnalyticsName.
        switch (this.kind) {
            case 4:
                return "system";
            case 7:
                return "low";
            case 20:
                return "facebook";
            case 27:
                return "privacyReport";
            case 28:
                return "downloadBottomSheetBoostButton";
            case 29:
                return "settingsAIModelSelection";
            default:
                throw new IllegalStateException("TrackingEvent kind " + this.kind + " has no analytics value");
        }
    }

    @Override
    public String getAnalyticsName() {
        return getValue();
    }

    // Every kind reports the same event name, as the other kind-switch event classes do.
    @Override
    public String getEventName() {
        return "GenerateBackupCodeButtonClicked";
    }

    @Override
    public Map getParams() {
        // No parameters go with this event; callers receive null, not an empty map.
        return null;
    }

    /**
     * Signatures of an installed package; from Android P on they come from the signing info, so
     * a rotated key reports its current signers. Throws NameNotFoundException for an unknown name.
     */
    public Signature[] getSignatures(PackageManager manager, String name) throws PackageManager.NameNotFoundException {
        SigningInfo signingInfo = manager.getPackageInfo(name, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        // No signing info gives an empty array rather than null.
        if (signingInfo == null) {
            return new Signature[0];
        }
        // Key rotation history covers a single signer only, so with several signers the current
        // content signers are returned instead.
        return signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
    }

    @Override
    public String toString() {
        // Kind 14 is a marker constant and prints its own name.
        if (this.kind == 14) {
            return "BUFFER_SIZE";
        }
        // Every kind except 14 prints as its number, e.g. TrackingEvent(7).
        return "TrackingEvent(" + this.kind + ")";
    }
}
