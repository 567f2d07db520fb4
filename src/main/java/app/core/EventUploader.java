/*
 * Builds a JSON upload body, sends it over an HttpURLConnection and stores the reply as a response
 * object. close() drives the whole exchange: it fills in the upload time and the minimum id length
 * from the shared configuration, has writePayload stream the body into output, reads the status
 * code and body text, and disconnects in its outer finally. The events field must already hold
 * JSON text before close runs, or writePayload throws. requestMetadata is optional, and its lists
 * are emptied once they have been written.
 */
package app.core;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class EventUploader implements Closeable {
    public final AuthRequestFactory apiConfig;
    public final HttpURLConnection connection;
    /**
     * This is the same object as connection; disconnect and the reply reading both go through this
     * reference.
     */
    public final HttpURLConnection streamConnection;
    public final OutputStream output;
    public String apiKey;
    public String clientUploadTime;
    /**
     * Inserted unescaped after "events":, so it must already be valid JSON text.
     */
    public String events;
    /**
     * When non-null, adds an options object to the body; when null, the body has no options key.
     */
    public Integer minIdLength;
    public Callbacks requestMetadata;
    /**
     * Set by close once the reply has been read, or after a read failure; it stays null if close
     * throws before that point.
     */
    public ConfigMarker response;

    public EventUploader(AuthRequestFactory apiConfig, HttpURLConnection connection, OutputStream output) {
        this.apiConfig = apiConfig;
        this.connection = connection;
        this.streamConnection = connection;
        this.output = output;
    }

    public final void disconnect() {
        streamConnection.disconnect();
    }

    /**
     * Assembles the whole body in one StringBuilder and writes it as UTF-8 in a single write,
     * without closing the stream.
     */
    public final void writePayload() throws IOException {
        StringBuilder builder = new StringBuilder();
        // apiKey, clientUploadTime and events are all required; if one is missing, Kotlin's
        // uninitialized-property error is thrown before any byte is written.
        if (apiKey == null) {
            Intrinsics.throwUninitializedPropertyAccessException("apiKey");
            throw null;
        }
        if (clientUploadTime == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clientUploadTime");
            throw null;
        }
        if (events == null) {
            Intrinsics.throwUninitializedPropertyAccessException("events");
            throw null;
        }
        // Values go in verbatim: apiKey and clientUploadTime inside quotes, and events as bare
        // JSON.
        builder.append("{\"api_key\":\"" + apiKey + "\",\"client_upload_time\":\"" + clientUploadTime + "\",\"events\":" + events);
        // Example: minIdLength 5 appends ,"options":{"min_id_length":5}.
        if (minIdLength != null) {
            builder.append(",\"options\":{\"min_id_length\":" + minIdLength + "}");
        }
        Callbacks metadata = requestMetadata;
        if (metadata != null) {
            List malformedEvents = metadata.malformedEvents;
            // The request_metadata key is added only when there are malformed events or error
            // logs; with both empty, the body omits it.
            if (malformedEvents != null && !malformedEvents.isEmpty() || !metadata.errorLogs.isEmpty()) {
                StringBuilder section = new StringBuilder(",\"request_metadata\":{\"sdk\":");
                Callbacks current = requestMetadata;
                Intrinsics.checkNotNull(current);
                List currentEvents = current.malformedEvents;
                String sdk;
                if (!(currentEvents != null && !currentEvents.isEmpty() || !current.errorLogs.isEmpty())) {
                    sdk = "";
                } else {
                    // LinkedHashMap keeps malformed_events ahead of error_logs in the serialized
                    // object.
                    Map map = new LinkedHashMap<>();
                    if (currentEvents != null && !currentEvents.isEmpty()) {
                        map.put("malformed_events", currentEvents);
                    }
                    Set errorLogs = current.errorLogs;
                    if (!errorLogs.isEmpty()) {
                        map.put("error_logs", CollectionUtils.toList(errorLogs));
                    }
                    // Serialization happens here, before the clears below, so the entries being
                    // cleared are already captured in sdk.
                    sdk = String.valueOf(AppUtils.toJsonObject(map));
                    // The reported metadata is consumed once it has been serialized.
                    List reportedEvents = current.malformedEvents;
                    if (reportedEvents != null) {
                        reportedEvents.clear();
                    }
                    errorLogs.clear();
                }
                // Produces ,"request_metadata":{"sdk":{...}}, where the appended brace closes
                // request_metadata.
                builder.append(section.append(sdk).append('}').toString());
            }
        }
        // Closes the top-level object opened with the api_key field.
        builder.append("}");
        byte[] bytes = builder.toString().getBytes(Charsets.UTF_8);
        output.write(bytes, 0, bytes.length);
    }

    /**
     * A failure while writing, closing output or reading the status code propagates to the caller.
     * Only IOExceptions raised while reading the reply become a response. disconnect runs on every
     * path.
     */
    @Override
    public final void close() throws IOException {
        try {
            apiKey = "YOUR_API_KEY";
            final long now = System.currentTimeMillis();
            // The literal Z in the pattern is correct only because the formatter's zone is set to
            // UTC on the next line.
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            clientUploadTime = sdf.format(new Date(now));
            // The cast requires the factory's configuration to be an UploadConfiguration; any
            // other type throws ClassCastException.
            minIdLength = ((UploadConfiguration) apiConfig.configuration).minIdLength;
            writePayload();
            // Closing output ends the request body before getResponseCode waits for the server's
            // reply.
            output.close();
            int status = connection.getResponseCode();
            InputStream inputStream = null;
            try {
                final HttpURLConnection connection = streamConnection;
                try {
                    // getInputStream throws for error statuses such as 404, so the catch falls
                    // back to the error stream to still capture the server's body.
                    inputStream = connection.getInputStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "{\n            connection.inputStream\n        }");
                } catch (IOException ex1) {
                    inputStream = connection.getErrorStream();
                    Intrinsics.checkNotNullExpressionValue(inputStream, "{\n            connection.errorStream\n        }");
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                String text;
                try {
                    // If readText throws, the reader is closed before the original Throwable is
                    // rethrown; otherwise it is closed right after reading.
                    text = IoUtils.readText(reader);
                } catch (Throwable t) {
                    IoUtils.closeFinally(reader, t);
                    throw t;
                }
                IoUtils.closeFinally(reader, null);
                response = CoroutineFactory.create(status, text);
            } catch (IOException ex2) {
                // Any read failure is reported as a request timeout.
                response = CoroutineFactory.create(408, null);
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } finally {
            disconnect();
            output.close();
        }
    }
}
