/*
 * Computes one of three values for a CrashReporterModule, chosen by kind: 0 a device id, 1 an
 * internal device id, and any other kind the stored last-run info, which is then reset. Kinds 0
 * and 1 return null while the lazily obtained DeviceIdStore is disabled.
 */
package app.core;

import android.content.SharedPreferences;

import com.bugsnag.android.SharedPrefMigrator;

import java.util.concurrent.locks.Lock;
import kotlin.jvm.internal.Lambda;

public final class ValueSupplier extends Lambda<Object> implements Computation {

    public final int kind;
    public final CrashReporterModule owner;

    public ValueSupplier(CrashReporterModule owner, int i) {
        super(0);
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        switch (kind) {
            case 0:
            {
                DeviceIdStore store = (DeviceIdStore)this.owner.storageLazy.getValue();

                if (!store.enabled) {
                    return null;
                }

                IdStorage source = store.deviceIdStore;

                // Tries getDeviceId(false) first. Only when that gives null does it fall back to
                // the migrator's install.iud preference, and then to getDeviceId(true).
                String id = source.getDeviceId(false);

                if (id != null) {
                    return id;
                }

                SharedPrefMigrator migrator = store.migrator;

                String assignedId = null;

                SharedPreferences preferences = migrator.preferences;

                // A missing SharedPreferences leaves assignedId null, so getDeviceId(true)
                // supplies the id.
                if (preferences != null) {
                    assignedId = preferences.getString("install.iud", null);
                }

                if (assignedId != null) {
                    id = assignedId;
                } else {
                    id = source.getDeviceId(true);
                }
                return id;
            }

            case 1:
            {
                DeviceIdStore store = (DeviceIdStore)this.owner.storageLazy.getValue();

                if (!store.enabled) {
                    return null;
                }

                String id = store.internalDeviceIdStore.getDeviceId(true);

                return id;
            }

            default:
            {
                Object info = null;
                CrashReporterModule prov = this.owner;

                LastRunInfoHolder infoHolder = (LastRunInfoHolder) ((LazyValue) prov.hfState).getValue();

                // The read lock guards load and is released on each path. After a logged load
                // failure, execution continues to the unlock below; if logging itself throws, the
                // lock is released before rethrowing.
                Lock lock = infoHolder.readWriteLock.readLock();

                lock.lock();

                try{
                    info = infoHolder.load();
                } 
                catch(Throwable tr){
                    try {
                        infoHolder.logger.log(
                            "Unexpectedly failed to load LastRunInfo.", tr
                        );
                        info = null;
                    } catch (Throwable logFailure) {
                        lock.unlock();
                        throw logFailure;
                    }
                }

                lock.unlock();

                boolean isFirstLaunchOfSession = false;
                boolean isFirstLaunchAfterUpdate = false;

                // The previous record is loaded first and returned after storage has been
                // overwritten with a record of 0 and two false flags.
                LastRunInfo freshInfo = new LastRunInfo(0, isFirstLaunchOfSession, isFirstLaunchAfterUpdate);

                LastRunInfoHolder holderPpty = (LastRunInfoHolder) ((LazyValue) prov.hfState).getValue();

                holderPpty.save(freshInfo);

                return info;
            }
        }
    }
}
