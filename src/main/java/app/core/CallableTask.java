/*
 * Runs one of three background jobs chosen by kind, and casts target to the type that job needs.
 * Kind 0 makes sure the native crash report directory exists. Kind 1 runs a loader's background
 * work and always hands the result back. Any other kind probes the billing service for supported
 * API levels, sets the client's connection state and feature flags, logs the outcome and reports
 * setup success or failure to the task.
 */
package app.core;

import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.RemoteException;
import android.text.TextUtils;

import com.bugsnag.android.NativeInterface;
import com.google.android.gms.internal.play_billing.zzab;
import com.google.android.gms.internal.play_billing.zzb;

import java.io.File;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int kind;
    public final Object target;
    public CallableTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                File file = NativeInterface.getNativeReportPath();
                // True when the directory already exists or mkdirs just created it; false only if
                // both fail.
                return Boolean.valueOf(file.exists() || file.mkdirs());
            case 1:
                LoadTask loadTask = (LoadTask) this.target;
                // Marked started before any work, so the flag is set even if the load throws.
                loadTask.started.set(true);
                Object result = null;
                try {
                    // Priority 10 is the platform's background level, so the load yields to the UI
                    // thread.
                    android.os.Process.setThreadPriority(10);
                    result = ((AsyncLoader) loadTask).loader.onLoadInBackground();
                    Binder.flushPendingCommands();
                } catch (Throwable e) {
                    loadTask.cancelled.set(true);
                    // Failure marks the task cancelled and rethrows, but the finally block still
                    // delivers, so a failed load hands back null.
                    throw e;
                } finally {
                    loadTask.deliverResult(result);
                }
                return result;
            default:
                BillingConnectionTask task = (BillingConnectionTask) this.target;
                synchronized (task.lock) {
                }
                BillingClientCore client = task.client;
                Bundle bundle = null;
                if (!TextUtils.isEmpty(null)) {
                    bundle = new Bundle();
                    bundle.putString("accountName", null);
                }
                String errorDetail = null;
                int responseCode = 3;
                int reason;
                try {
                    String packageName = client.context.getPackageName();
                    int subsLevel = 0;
                    // Probes from level 22 down and stops at the first level that answers 0, so
                    // subsLevel is the highest supported level, or stays 0 when none answers 0.
                    for (int level = 22; level >= 3; level--) {
                        responseCode = bundle == null ? client.service.zzy(level, packageName, "subs") : client.service.zzc(level, packageName, "subs", bundle);
                        if (responseCode == 0) {
                            zzb.zzj("BillingClient", "highestLevelSupportedForSubs: " + level);
                            subsLevel = level;
                            break;
                        }
                    }
                    client.subscriptionsSupported = subsLevel >= 3;
                    if (subsLevel < 3) {
                        zzb.zzj("BillingClient", "In-app billing API does not support subscription on this device.");
                        reason = 9;
                    } else {
                        reason = 1;
                    }
                    // Same descending probe for one-time products. highestInAppVersion is written
                    // only on a 0 answer, so otherwise it keeps its earlier value. The
                    // responseCode left by this loop decides success below.
                    for (int level = 22; level >= 3; level--) {
                        responseCode = bundle == null ? client.service.zzy(level, packageName, "inapp") : client.service.zzc(level, packageName, "inapp", bundle);
                        if (responseCode == 0) {
                            client.highestInAppVersion = level;
                            zzb.zzj("BillingClient", "mHighestLevelSupportedForInApp: " + level);
                            break;
                        }
                    }
                    int inAppLevel = client.highestInAppVersion;
                    // Each flag is a threshold on the in-app level: with level 18, the flags for
                    // 17 and below are true and those for 19, 20 and 21 are false.
                    client.supportsVersion21 = inAppLevel >= 21;
                    client.supportsVersion20 = inAppLevel >= 20;
                    client.supportsVersion19 = inAppLevel >= 19;
                    client.supportsVersion17 = inAppLevel >= 17;
                    client.supportsVersion16 = inAppLevel >= 16;
                    client.supportsVersion15 = inAppLevel >= 15;
                    client.supportsVersion14 = inAppLevel >= 14;
                    client.supportsVersion9 = inAppLevel >= 9;
                    client.supportsVersion6 = inAppLevel >= 6;
                    if (inAppLevel < 3) {
                        zzb.zzk("BillingClient", "In-app billing API version 3 is not supported on this device.");
                        // Overwrites the subscription reason, so this code wins when both checks
                        // fail.
                        reason = 36;
                    }
                    if (responseCode == 0) {
                        client.state = 2;
                        if (client.listener != null) {
                            client.listener.onConnected(client.supportsVersion21);
                        }
                    } else {
                        // Without a 0 answer the service is dropped and state is reset to 0, as on
                        // the exception path.
                        client.state = 0;
                        client.service = null;
                    }
                } catch (Exception e) {
                    zzb.zzl("BillingClient", "Exception while checking if billing is supported; try to reconnect", e);
                    // DeadObjectException is tested before RemoteException because it is a
                    // subclass; in the other order it would map to 100. Only the catch-all 42
                    // keeps an error text, cut to 70 characters.
                    reason = e instanceof DeadObjectException ? 101 : e instanceof RemoteException ? 100 : e instanceof SecurityException ? 102 : 42;
                    if (reason == 42) {
                        errorDetail = CodeUtils.concat3(e.getClass().getSimpleName(), ": ", zzab.zzb(e.getMessage()));
                        if (errorDetail.length() > 70) {
                            errorDetail = errorDetail.substring(0, 70);
                        }
                    }
                    client.state = 0;
                    client.service = null;
                }
                // Success logs event 6 with OK; failure logs the reason chosen above under the
                // same event and reports SETUP_FAILED.
                if (responseCode == 0) {
                    client.logSuccess(BillingLogEvents.success(6));
                    task.notifySetupFinished(BillingResultConstants.OK);
                } else {
                    BillingOutcome failure = BillingResultConstants.SETUP_FAILED;
                    client.logFailure(BillingLogEvents.failure(reason, 6, failure, errorDetail));
                    task.notifySetupFinished(failure);
                }
                return null;
        }
    }
}
