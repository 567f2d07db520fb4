// Stand-in for Google's datatransport
// com.google.android.datatransport.runtime.backends.TransportBackendDiscovery: a service that only
// carries, in its manifest meta-data, the names of the log backends; it is never bound.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
