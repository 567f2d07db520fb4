package app.core;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * The Play Store's install-referrer service: asked with a request Bundle, it answers with the
 * referrer details, or null.
 */
public interface ReferrerService {
    /**
     * May throw RemoteException if the service process is gone; callers must handle a null answer
     * too.
     */
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
