/*
 * Reads a package's signing signatures from PackageManager; an unknown package name raises
 * NameNotFoundException.
 */
package app.core;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class PackageSignatureReader extends TrackingEvent
{
    @Override
    public final Signature[] getSignatures(PackageManager manager, String name) throws PackageManager.NameNotFoundException
    {
        // Flag 64 is GET_SIGNATURES, without which the signatures field is not filled.
        return manager.getPackageInfo(name, 64).signatures;
    }

    public PackageSignatureReader(int kind)
    {
        super(kind);
    }
}
