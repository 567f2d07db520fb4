/*
 * Sets up two file-backed ID stores in the app's files directory, "device-id" and
 * "internal-device-id". Each store gets its own supplier factory for new values and the same
 * storage info. The constructor also keeps the shared-pref migrator and copies the enabled flag
 * out of the config holder.
 */
package app.core;

import android.content.Context;

import com.bugsnag.android.SharedPrefMigrator;

import java.io.File;

public final class DeviceIdStore {
    public final boolean enabled;
    public final IdStorage deviceIdStore;
    public final IdStorage internalDeviceIdStore;
    public final SharedPrefMigrator migrator;

    public DeviceIdStore(Context context, SharedPrefMigrator sharedPrefMigrator, AppConfigHolder appConfigHolder, StorageInfo storageInfo) {
        File file = new File(context.getFilesDir(), "device-id");
        // The two stores use different factories, so each ID file gets its values from its own
        // supplier.
        SupplierFactory factory = SupplierFactory.RANDOM_UUID_SUPPLIER;
        File file2 = new File(context.getFilesDir(), "internal-device-id");
        SupplierFactory internalFactory = SupplierFactory.RANDOM_UUID_SUPPLIER_ALT;
        this.migrator = sharedPrefMigrator;
        this.enabled = appConfigHolder.enabled;
        this.deviceIdStore = new IdStorage(file, factory, storageInfo);
        this.internalDeviceIdStore = new IdStorage(file2, internalFactory, storageInfo);
    }
}
