/*
 * Runnable for the installations client, with kind choosing the job: kinds 0 and 1 both call
 * refreshEntry, and any other kind runs a full refresh cycle. That cycle reads the persisted
 * installation entry under both the shared LOCK and a cross-process file lock. It then registers
 * the entry or fetches a new auth token outside those locks, writes the result back under the same
 * locks, and finally caches the id and notifies listeners of success or failure.
 */
package app.core;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationsRunnable implements Runnable {
    public final int kind;
    public final InstallationsClient installations;

    public InstallationsRunnable(InstallationsClient client, int i) {
        this.kind = i;
        this.installations = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.installations.refreshEntry();
                return;
            case 1:
                this.installations.refreshEntry();
                return;
            default: {
                InstallationsClient client = this.installations;
                Object lock = InstallationsClient.LOCK;
                InstallationEntry entry;
                synchronized (lock) {
                    com.google.firebase.a app = client.app;
                    app.a();
                    ProcessFileLock fileLock = ProcessFileLock.acquire(app.a);
                    try {
                        entry = client.store.read();
                    } finally {
                        // acquire may return null, in which case only the in-process lock guards
                        // the read.
                        if (fileLock != null) {
                            fileLock.release();
                        }
                    }
                }
                InstallationEntry updated;
                try {
                    int status = entry.status;
                    // Statuses 3 and 5 lead to registration. Any other status fetches a token only
                    // when utils reports that a refresh is due; otherwise the run ends without
                    // writing or notifying.
                    if (status != 5 && status != 3) {
                        if (!client.utils.shouldRefresh(entry)) {
                            return;
                        }
                        updated = client.fetchToken(entry);
                    } else {
                        updated = client.register(entry);
                    }
                } catch (InstallationsException e) {
                    // A failed register or fetch notifies failure and skips the write, so the
                    // stored entry stays as it was.
                    client.notifyFailure(e);
                    return;
                }
                synchronized (lock) {
                    com.google.firebase.a app = client.app;
                    app.a();
                    ProcessFileLock fileLock = ProcessFileLock.acquire(app.a);
                    try {
                        client.store.write(updated);
                    } finally {
                        if (fileLock != null) {
                            fileLock.release();
                        }
                    }
                }
                synchronized (client) {
                    if (client.fidListeners.size() != 0 && !TextUtils.equals(entry.id, updated.id)) {
                        Iterator it = client.fidListeners.iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only an entry with status 4 updates the cached id.
                if (updated.status == 4) {
                    String str = updated.id;
                    synchronized (client) {
                        client.cachedId = str;
                    }
                }
                int status = updated.status;
                // Status 5 is reported as an InstallationsException, and statuses 1 and 2 as an
                // IOException asking for a retry. Any other status is delivered as the new entry.
                if (status == 5) {
                    client.notifyFailure(new InstallationsException());
                } else if (status != 2 && status != 1) {
                    client.notifyEntry(updated);
                } else {
                    client.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
        }
    }
}
