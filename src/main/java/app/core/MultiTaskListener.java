/*
 * Serves many callback interfaces from one class. The interface method called chooses the
 * behaviour, and where several behaviours share a method, the kind number given at construction
 * decides. target is the single object each behaviour acts on and is cast to the type that
 * behaviour expects. execute runs log-store maintenance inside SQLite transactions, and
 * sendRequest posts a gzip JSON payload and maps the HTTP outcome to a BackendResponse. The other
 * methods adapt UI, task, span and fragment callbacks into calls on target, so most of them throw
 * ClassCastException if target is not the type their branch expects.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.navigation.NavController;
import androidx.sqlite.db.SupportSQLiteOpenHelper$Configuration$Builder;

import com.caltarex.profile.auth.presentation.fragment.AuthFragment;
import com.caltarex.profile.auth.twofactor.presentation.enable.AuthenticatorPrivateKeyFragment;
import com.caltarex.profile.auth.twofactor.presentation.login.EnterAuthenticatorCodeFragment;
import com.caltarex.profile.core.data.auth.OAuthLoginData;
import com.caltarex.profile.core.data.auth.OAuthServiceName;
import com.caltarex.resources.R;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MultiTaskListener implements SpanListener, GuardedAction, ResultCallback, InstanceFactory, OnSuccessListener,
        ViewActionListener, BundleResultListener, Continuation, Interpolator, CodeInputListener, MenuItemClickListener,
        OnCompleteListener, OpenHelperFactory {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch in execute, onComplete, onSuccess and onFragmentResult; every other
     * method ignores it.
     */
    public MultiTaskListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 18 to 20 work on a LogStore directly. Every other kind treats target as an
     * ExecutorBundle and schedules the events returned by its store query.
     */
    @Override // app.core.GuardedAction
    public Object execute() {
        Object target = this.target;
        switch (this.kind) {
            // Reads all dropped-event rows inside a transaction. The transaction is ended in
            // finally, so a failure rolls back instead of leaving the transaction open.
            case 18: {
                LogStore logStore = (LogStore) target;
                MetricsBuilder builder = new MetricsBuilder();
                builder.timeWindow = null;
                builder.sourceMetrics = new ArrayList<>();
                builder.globalMetrics = null;
                builder.appNamespace = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = logStore.getDatabase();
                database.beginTransaction();
                ClientMetricsData metrics;
                try {
                    // CursorCallback receives the store, the empty map and the builder prepared
                    // above, and produces the ClientMetricsData that this case returns.
                    metrics = (ClientMetricsData) LogStore.tryWithCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new CursorCallback(logStore, map, builder, 4));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 19: {
                LogStore logStore = (LogStore) target;
                // Events older than maxAgeMs expire. For example, now = 10,000 ms and maxAgeMs =
                // 3,000 give a cutoff of 7,000, so rows with timestamp_ms below 7,000 are counted
                // and then deleted.
                long cutoffMs = logStore.clock.nowMs() - ((StoreConfig) logStore.config).maxAgeMs;
                SQLiteDatabase database = logStore.getDatabase();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoffMs)};
                    // Counts per transport are recorded as MESSAGE_TOO_OLD drops before the delete
                    // and inside the same transaction, so the drop record and the deletion commit
                    // or roll back together.
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            logStore.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        // The cursor is closed even when recording a drop throws.
                        cursor.close();
                    }
                    // Uses the same cutoff argument as the count query, so it targets the rows
                    // just counted. The returned value is the number of rows deleted.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 20: {
                LogStore store = (LogStore) ((StoreHolder) target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    // Clears every dropped-event count and stamps the current clock time as the
                    // last metrics upload. Both happen in one transaction, so neither change
                    // persists without the other.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.nowMs())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
                // Each LogEvent from the store query built with TransportMapper(6) is passed to
                // timer.schedule with 1 and false.
                ExecutorBundle executorBundle = (ExecutorBundle) target;
                Iterable<LogEvent> iterable = (Iterable<LogEvent>) ((LogStore) executorBundle.cache).query(new TransportMapper(6));
                for (LogEvent logEvent : iterable) {
                    executorBundle.timer.schedule(logEvent, 1, false);
                }
                return null;
            }
        }
    }

    /**
     * Ignores the lookup and returns the same target instance on every call, so every request
     * receives one shared object.
     */
    @Override // app.core.InstanceFactory
    public Object apply(ComponentLookup lookup) {
        return this.target;
    }

    /**
     * Records a start time under the app-start key, then forwards the span to the tracer's
     * listener.
     */
    @Override // app.core.SpanListener
    public void onSpanEnded(TimedSpan timedSpan) {
        SpanOwner spanOwner = (SpanOwner) this.target;
        RecordedSpan recordedSpan;
        if (timedSpan instanceof RecordedSpan) {
            recordedSpan = (RecordedSpan) timedSpan;
        } else {
            recordedSpan = null;
        }
        AtomicLong atomicLong;
        long longValue;
        // Only a RecordedSpan with a non-null startTimeNanos supplies its own start. Any other
        // span falls back to the elapsedRealtimeNanos reading taken during this call.
        if (recordedSpan != null && (atomicLong = recordedSpan.startTimeNanos) != null) {
            longValue = atomicLong.get();
        } else {
            longValue = SystemClock.elapsedRealtimeNanos();
        }
        Object key = AppStartTracer.APP_START_KEY;
        spanOwner.recorder.events.record(longValue, key);
        ((SpanListener) spanOwner.tracer.listener).onSpanEnded(timedSpan);
    }

    /**
     * Returns the drag handle's own result from expandOrCollapseBottomSheetIfPossible.
     */
    @Override // app.core.ViewActionListener
    public boolean onDragHandleClick(View view) {
        return ((BottomSheetDragHandleView) this.target).expandOrCollapseBottomSheetIfPossible();
    }

    /**
     * Turns the registration reply bundle into a token string. registration_id is preferred, then
     * unregistered. If neither is present, an error value of RST becomes INSTANCE_ID_RESET and any
     * other error value is thrown as its own message. A bundle with none of these keys is logged
     * and reported as SERVICE_NOT_AVAILABLE, and so is a null bundle.
     */
    @Override
    public Object then(Task task) {
        try {
            // getResult with IOException.class rethrows an IOException from the task as is rather
            // than wrapping it.
            BaseBundle result = (Bundle) task.getResult(IOException.class);
            if (result == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            String token = result.getString("registration_id");
            if (token == null) {
                token = result.getString("unregistered");
                if (token == null) {
                    String error = result.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a helper configuration from target as the Context plus the spec's name and callback.
     * It forces the no-backup-directory and data-loss-on-recovery flags to true.
     */
    @Override // app.core.OpenHelperFactory
    public DatabaseOpenHelper create(OpenHelperSpec spec) {
        Context context = (Context) this.target;
        SupportSQLiteOpenHelper$Configuration$Builder builder = new SupportSQLiteOpenHelper$Configuration$Builder(context);
        builder.name = (String) spec.name;
        OpenHelperCallback callback = (OpenHelperCallback) spec.callback;
        builder.callback = callback;
        builder.useNoBackupDirectory = true;
        builder.allowDataLossOnRecovery = true;
        // build returns a new spec, and the helper is constructed from that spec's fields, not
        // from the incoming one.
        OpenHelperSpec built = builder.build();
        boolean useNoBackupDirectory = built.useNoBackupDirectory;
        boolean allowDataLossOnRecovery = built.allowDataLossOnRecovery;
        Context builtContext = (Context) built.context;
        String name = (String) built.name;
        OpenHelperCallback builtCallback = (OpenHelperCallback) built.callback;
        return new SupportSqliteOpenHelper(builtContext, name, builtCallback, useNoBackupDirectory, allowDataLossOnRecovery);
    }

    /**
     * Posts the payload as gzip-compressed JSON and maps the outcome to a BackendResponse.
     * Connection failures become 500, and encoding or write IOExceptions become 400. Redirects
     * 301, 302 and 307 return the Location URL, a 200 body is parsed for a long value, and any
     * other status is returned as is with value 0.
     */
    public BackendResponse sendRequest(Object obj) throws IOException {
        try {
            TransportRequest transportRequest = (TransportRequest) obj;
            CctBackend cctBackend = (CctBackend) this.target;
            URL url = transportRequest.url;
            String str = "TRuntime.".concat("CctTransportBackend");
            if (Log.isLoggable(str, 4)) {
                Log.i(str, String.format("Making request to: %s", url));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) transportRequest.url.openConnection();
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(cctBackend.readTimeout);
            httpURLConnection.setDoOutput(true);
            // Redirects are not followed automatically, so 301, 302 and 307 reach the check below
            // and their Location goes back to the caller.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
            // The body is always gzip-compressed below, so this header is set unconditionally.
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String str2 = transportRequest.apiKey;
            // The API key header is sent only when the request carries a key.
            if (str2 != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", str2);
            }
            // These catches cover only opening and writing the body. A failure while reading the
            // status or the response body propagates to the caller.
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    // Closing the gzip stream writes its trailer, so it closes before the raw
                    // stream. A close failure during an error is added as suppressed to the
                    // original exception.
                    OutputStream outputStream2 = new GZIPOutputStream(outputStream);
                    try {
                        ApiConfig apiConfig = cctBackend.apiConfig;
                        RequestPayload requestPayload = transportRequest.payload;
                        BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream2));
                        EncoderConfig encoderConfig = (EncoderConfig) apiConfig.config;
                        JsonEncoder jsonEncoder = new JsonEncoder(bufferedWriter, encoderConfig.objectEncoders, encoderConfig.valueEncoders, encoderConfig.fallbackEncoder, encoderConfig.ignoreNullValues);
                        jsonEncoder.encode(requestPayload);
                        jsonEncoder.finish();
                        // Flushing moves the writer's buffered characters into the gzip stream
                        // before that stream closes; otherwise the end of the JSON would stay in
                        // the writer's buffer.
                        jsonEncoder.writer.flush();
                    } catch (Throwable th5) {
                        try {
                            outputStream2.close();
                        } catch (Throwable th6) {
                            th5.addSuppressed(th6);
                        }
                        throw th5;
                    }
                    outputStream2.close();
                } catch (Throwable th7) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable th8) {
                            th7.addSuppressed(th8);
                        }
                    }
                    throw th7;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e3) {
                Logger.e("CctTransportBackend", "Couldn't open connection, returning with 500", e3);
                return new BackendResponse(500, null, 0L);
            } catch (PayloadEncodingException | IOException e) {
                Logger.e("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                return new BackendResponse(400, null, 0L);
            }
            int responseCode = httpURLConnection.getResponseCode();
            if (Log.isLoggable(str, 4)) {
                Log.i(str, String.format("Status Code: %d", Integer.valueOf(responseCode)));
            }
            Logger.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
            Logger.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
            // Redirect statuses skip body parsing entirely.
            if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                if (responseCode != 200) {
                    return new BackendResponse(responseCode, null, 0L);
                }
                InputStream inputStream = httpURLConnection.getInputStream();
                BackendResponse backendResponse;
                try {
                    // Decompresses only when the response declares gzip; otherwise the raw stream
                    // is parsed.
                    InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream;
                    try {
                        // The parsed long becomes the third BackendResponse field, and the URL
                        // field stays null because this is not a redirect.
                        long value = ResponseParser.parse(new BufferedReader(new InputStreamReader(gZIPInputStream))).value;
                        backendResponse = new BackendResponse(responseCode, null, value);
                    } catch (Throwable th) {
                        if (gZIPInputStream != null) {
                            try {
                                gZIPInputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                        }
                        throw th;
                    }
                    if (gZIPInputStream != null) {
                        gZIPInputStream.close();
                    }
                } catch (Throwable th3) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                return backendResponse;
            }
            // With no Location header, new URL receives null and throws MalformedURLException,
            // which reaches the caller through sneakyThrow.
            String headerField = httpURLConnection.getHeaderField("Location");
            return new BackendResponse(responseCode, new URL(headerField), 0L);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Only the close button is handled. It pops the back stack down to and including the
     * authenticator apps destination and reports the click as consumed; any other item returns
     * false.
     */
    @Override // app.core.MenuItemClickListener
    public boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled;
        if (menuItem.getItemId() == com.caltarex.component.R.id.closeButton) {
            AuthenticatorPrivateKeyFragment authenticatorPrivateKeyFragment = (AuthenticatorPrivateKeyFragment) this.target;
            authenticatorPrivateKeyFragment.getViewModel();
            NavController navController = CoroutineLaunchersKt.findNavController(authenticatorPrivateKeyFragment);
            int authenticatorAppsFragment = com.caltarex.profile.auth.twofactor.R.id.authenticatorAppsFragment;
            handled = true;
            navController.popBackStack(authenticatorAppsFragment, true);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Delegates to Transition.interpolate, with target as its String argument and f as the
     * progress.
     */
    @Override
    public float getInterpolation(float f) {
        return Transition.interpolate((String) this.target, f);
    }

    /**
     * Kind 22 completes the target Intent through the messaging library, and kind 23 completes the
     * holder's task source with null, which trySetResult ignores if it is already complete. Any
     * other kind cancels the target ScheduledFuture without interrupting it. The finished task
     * itself is never read.
     */
    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            case 22:
                com.google.firebase.messaging.IntentCompletion.complete((Intent) this.target);
                return;
            case 23:
                ((ResultHolder) this.target).taskCompletionSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Hands the entered code to the fragment's view model together with the fragment and its
     * NavController.
     */
    @Override // app.core.CodeInputListener
    public void onCodeEntered(String str) {
        EnterAuthenticatorCodeFragment fragment = (EnterAuthenticatorCodeFragment) this.target;
        fragment.getViewModel().submitCode(fragment, CoroutineLaunchersKt.findNavController(fragment), str);
    }

    /**
     * Kind 5 routes the value to a CredentialProviderPlayServicesImpl helper, with target as a
     * UnaryCallback. Every other kind, including 10 to 12, passes the value to target as a
     * ResultSink.
     */
    @Override
    public void onSuccess(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 5:
                CredentialProviderPlayServicesImpl.$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg((UnaryCallback) target, obj);
                return;
            case 10:
                ((ResultSink) target).accept(obj);
                return;
            case 11:
                ((ResultSink) target).accept(obj);
                return;
            case 12:
                ((ResultSink) target).accept(obj);
                return;
            default:
                ((ResultSink) target).accept(obj);
                return;
        }
    }

    /**
     * Passes the result code to the owner's pending launcher, if there is one, then clears the
     * launcher so the same launcher is not handed a second result.
     */
    @Override // app.core.ResultCallback
    public void onResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        OnResultOwner owner = (OnResultOwner) this.target;
        int resultCode = activityResult.getResultCode();
        Launcher launcher = owner.launcher;
        if (launcher != null) {
            launcher.handleResult(resultCode);
        }
        owner.launcher = null;
    }

    /**
     * Kind 8 calls PurchaseResultListener.deliver with the string first and the bundle second. Any
     * other kind treats target as an AuthFragment and reads the token and email from the bundle.
     */
    @Override // app.core.BundleResultListener
    public void onFragmentResult(Bundle bundle, String str) {
        switch (this.kind) {
            case 8:
                ((PurchaseResultListener) this.target).deliver(str, bundle);
                return;
            default:
                AuthViewModel n = ((AuthFragment) this.target).getViewModel();
                String string2 = bundle.getString("facebook_token");
                String string3 = bundle.getString("facebook_email");
                // A null or empty facebook_token shows a retry message instead of logging in.
                // Otherwise an OAuth login is launched in the view model's scope, and the email,
                // which may be null, is passed as is.
                if (string2 != null && string2.length() != 0) {
                    ThemeUtils.launch(ViewModelScopes.viewModelScope(n), null, null, new OAuthLoginContinuation(new OAuthLoginData(OAuthServiceName.FACEBOOK, string2, string3), n, null), 3);
                    return;
                }
                n.messageManager.showMessage(R.string.message_request_failed_with_retry);
                return;
        }
    }

    // Rethrows checked exceptions that the overridden signature does not declare.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
