/*
 * Runnable that bundles four unrelated deferred jobs, chosen by caseIndex, each reading five
 * untyped slots whose meaning depends on the case. Case 0 polls the activity manager until this
 * process appears in an error state, retrying every 100 ms up to a bounded count, then updates the
 * event's first item message and hands the event to the crash reporting client. Cases 1 and 2
 * handle media browser subscription and custom action requests from a client identified by its
 * messenger binder. Any other index moves a work item to the foreground, starts the foreground
 * service and completes a future, exceptionally if any step throws.
 */
package app.core;

import kotlin.Result.Failure;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Messenger;
import android.support.v4.os.ResultReceiver;
import android.util.Log;

import androidx.media.MediaBrowserServiceCompat;

import com.bugsnag.android.Client;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public final class DeferredTask2 implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int caseIndex;
    /**
     * The slots are typed only by the casts in run(); owner holds the event in case 0, the request
     * factory in cases 1 and 2, and the foreground runnable otherwise.
     */
    public final Object owner;
    public final Object holder;
    public final Object client;
    public final Object handler;
    public final Object counter;

    /**
     * Parameter order differs from field order, so callers must pass values in this signature's
     * order: owner, counter, handler, client, holder.
     */
    public DeferredTask2(Object owner, Object counter, Object handler, Object client, Object holder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.counter = counter;
        this.handler = handler;
        this.client = client;
        this.holder = holder;
    }

    /**
     * Builds the case 0 job: monitor into counter, crash client into handler, attempt counter into
     * client, retry handler into holder and event into owner, matching the casts in case 0.
     */
    public DeferredTask2(AnrMonitor anrMonitor, Client bugsnagClient, AtomicInteger attempts, Handler retryHandler, EventFile event) {
        this.caseIndex = 0;
        this.counter = anrMonitor;
        this.handler = bugsnagClient;
        this.client = attempts;
        this.holder = retryHandler;
        this.owner = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseIndex) {
            case 0: {
                Client bugsnagClient = (Client) this.handler;
                Context context = bugsnagClient.i;
                AnrMonitor anrMonitor = (AnrMonitor) this.counter;
                // getClass() only forces a NullPointerException if the monitor slot is null.
                anrMonitor.getClass();
                Object managerResult;
                // A failing lookup is captured as a Failure result instead of propagating, and
                // both a failure and a non-ActivityManager service become null below.
                try {
                    Object systemService = context.getSystemService("activity");
                    if (systemService instanceof ActivityManager) {
                        managerResult = (ActivityManager) systemService;
                    } else {
                        managerResult = null;
                    }
                } catch (Throwable th) {
                    managerResult = ResultKt.createFailure(th);
                }
                ActivityManager activityManager = (ActivityManager) (managerResult instanceof Failure ? null : managerResult);
                int myPid = android.os.Process.myPid();
                ActivityManager.ProcessErrorStateInfo processErrorStateInfo = null;
                try {
                    // With no manager, or a null list when no process is in an error state,
                    // iteration falls back to an empty list and the loop finds nothing.
                    Iterable processes = activityManager != null ? activityManager.getProcessesInErrorState() : null;
                    Iterator it = (processes == null ? EmptyList.EMPTY : processes).iterator();
                    while (it.hasNext()) {
                        ActivityManager.ProcessErrorStateInfo next = (ActivityManager.ProcessErrorStateInfo) it.next();
                        if (next.pid == myPid) {
                            processErrorStateInfo = next;
                            break;
                        }
                    }
                } catch (RuntimeException unused) {
                }
                // No error state yet: this same runnable is reposted 100 ms later while fewer than
                // 300 attempts have run, so polling ends after about 30 seconds and the event is
                // then never sent.
                if (processErrorStateInfo == null) {
                    if (((AtomicInteger) this.client).getAndIncrement() < 300) {
                        ((Handler) this.holder).postDelayed(this, 100L);
                    }
                } else {
                    // The matching process's short message replaces only the first item's message;
                    // an event with no items is sent unchanged.
                    String message = processErrorStateInfo.shortMsg;
                    EventFile event = (EventFile) this.owner;
                    EventData eventData = event.data;
                    if (!eventData.items.isEmpty()) {
                        EventItem eventItem = (EventItem) eventData.items.get(0);
                        if (UrlUtils.contains(message, "", false)) {
                            message = UrlUtils.replace(message, "", "");
                        }
                        eventItem.event.message = message;
                    }
                    // Delivery happens once, on the first pass that finds this process in an error
                    // state, since that branch does not repost.
                    bugsnagClient.f(event, null);
                }
                return;
            }
            case 1: {
                // The client's messenger binder is the key used to look up its registered record
                // in h.
                IBinder binder = ((Messenger) ((OptionalAdapter) this.counter).messenger).getBinder();
                AuthRequestFactory authRequestFactory = (AuthRequestFactory) this.owner;
                ClientRecord subscriptionC = (ClientRecord) ((MediaBrowserServiceCompat) authRequestFactory.service).h.get(binder);
                String parentId = (String) this.handler;
                // An unregistered binder only logs a warning; nothing is subscribed.
                if (subscriptionC == null) {
                    Log.w("MBServiceCompat", "addSubscription for callback that isn't registered id=" + parentId);
                    return;
                }
                MediaBrowserServiceCompat mediaBrowserServiceCompat = (MediaBrowserServiceCompat) authRequestFactory.service;
                mediaBrowserServiceCompat.getClass();
                // Subscriptions are grouped per parent id; a missing entry starts a new list that
                // is put back into the map after the add.
                HashMap map = subscriptionC.subscriptions;
                List list = (List) map.get(parentId);
                if (list == null) {
                    list = new ArrayList();
                }
                IBinder iBinder = (IBinder) this.client;
                Bundle bundle = (Bundle) this.holder;
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Subscription subscription = (Subscription) it3.next();
                    // Token identity (==), not equals, decides whether an existing subscription
                    // belongs to the same caller.
                    if (iBinder == subscription.token) {
                        Bundle bundle2 = (Bundle) subscription.options;
                        // Options match when they are the same object or when page and page size
                        // agree, with -1 meaning absent, so a null bundle equals one lacking both
                        // keys; a null bundle versus one with PAGE 2 counts as new, while two
                        // bundles both with PAGE 0 and PAGE_SIZE 10 are a duplicate and return
                        // early.
                        if (bundle == bundle2 || (bundle == null
                                ? bundle2.getInt("android.media.browse.extra.PAGE", -1) == -1
                                && bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                : bundle2 == null
                                ? bundle.getInt("android.media.browse.extra.PAGE", -1) == -1
                                && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1) == -1
                                : bundle.getInt("android.media.browse.extra.PAGE", -1)
                                == bundle2.getInt("android.media.browse.extra.PAGE", -1)
                                && bundle.getInt("android.media.browse.extra.PAGE_SIZE", -1)
                                == bundle2.getInt("android.media.browse.extra.PAGE_SIZE", -1))) {
                            return;
                        }
                    }
                }
                list.add(new Subscription(iBinder, bundle));
                map.put(parentId, list);
                if (bundle == null) {
                    mediaBrowserServiceCompat.b();
                } else {
                    mediaBrowserServiceCompat.b();
                }
                throw new IllegalStateException("onLoadChildren must call detach() or sendResult() before returning for package=" + subscriptionC.packageName + "" + parentId);
            }
            case 2:
                IBinder binder2 = ((Messenger) ((OptionalAdapter) this.counter).messenger).getBinder();
                AuthRequestFactory authRequestFactory2 = (AuthRequestFactory) this.owner;
                // Only a registered client gets a reply, result code -1 with no data sent to the
                // receiver; an unknown caller is logged with its action and extras instead.
                if (((ClientRecord) ((MediaBrowserServiceCompat) authRequestFactory2.service).h.get(binder2)) != null) {
                    ((MediaBrowserServiceCompat) authRequestFactory2.service).getClass();
                    ((ResultReceiver) this.holder).d(-1, null);
                    return;
                }
                Log.w("MBServiceCompat", "sendCustomAction for callback that isn't registered action=" + ((String) this.handler) + ", extras=" + ((Bundle) this.client));
                return;
            default:
                try {
                    // A cancelled future skips the foreground work but is still completed normally
                    // below.
                    if (!(((SettableFuture) this.counter).state instanceof CancelledState)) {
                        String string = ((UUID) this.handler).toString();
                        WorkSpec workSpecWorkSpec = ((WorkForegroundRunnable) this.owner).workSpecRepository.getWorkSpec(string);
                        // The work spec must still exist and be unfinished; otherwise the
                        // IllegalStateException is caught below and passed to
                        // completeExceptionally.
                        if (workSpecWorkSpec == null || WorkStateUtils.isFinished(workSpecWorkSpec.state)) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ((WorkForegroundRunnable) this.owner).foregroundProcessor.startForeground(string, (ForegroundInfo) this.client);
                        // The start intent carries the spec's generational id and the foreground
                        // info, and the holder context sends it to the service.
                        Intent intentA = androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent((Context) this.holder, WorkSpecExtensions.generationalId(workSpecWorkSpec), (ForegroundInfo) this.client);
                        ((Context) this.holder).startService(intentA);
                    }
                    ((SettableFuture) this.counter).complete(null);
                    return;
                } catch (Throwable th2) {
                    ((SettableFuture) this.counter).completeExceptionally(th2);
                    return;
                }
        }
    }
}
