/*
 * Creates a service object for a VpnNotificationDelegate, chosen by the id given at construction.
 * Id 0 builds a DatabaseHelper, and any other id builds a ManagedConfigurationService. Both are
 * given the delegate's application context rather than the delegate itself. Each call to create
 * builds a new instance.
 */
package app.core;

import org.strongswan.android.data.DatabaseHelper;
import org.strongswan.android.data.ManagedConfigurationService;
import kotlin.jvm.internal.Lambda;

public final class ServiceProvider extends Lambda<Object> implements Computation {
    public final int $r8$classId;
    public final VpnNotificationDelegate this$0;

    public ServiceProvider(VpnNotificationDelegate vpnNotificationDelegate, int i) {
        // The lambda arity is 0, since create takes no arguments.
        super(0);
        this.$r8$classId = i;
        this.this$0 = vpnNotificationDelegate;
    }

    @Override
    public final Object create() {
        int i = this.$r8$classId;
        VpnNotificationDelegate vpnNotificationDelegate = this.this$0;
        switch (i) {
            case 0:
                return new DatabaseHelper(vpnNotificationDelegate.getApplicationContext());
            default:
                return new ManagedConfigurationService(vpnNotificationDelegate.getApplicationContext());
        }
    }
}
