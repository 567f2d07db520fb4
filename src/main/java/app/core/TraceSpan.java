package app.core;

import android.os.SystemClock;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * One timed performance span: its name, category (2 view load, 3 view load phase, 5 app start),
 * trace and span ids, start and end time in elapsed-realtime nanoseconds and its attributes.
 * Ending it hands it once to the sink.
 */
public final class TraceSpan implements EndableSpan, TrackedIdentity {
    public static final Companion Companion = new Companion();

    public final String name;
    public final int category;
    public final long startTime;
    public final UUID traceId;
    public final long parentSpanId;
    public final long spanId;
    public final boolean isFirstClass;
    public final SpanAttributes attributes = new SpanAttributes();
    private final SpanSink sink;
    /**
     * volatile, so isEnded and getEndTime see an end set under the lock on another thread; -1
     * means running.
     */
    private volatile long endTime = -1L;

    public TraceSpan(String name, int category, long startTime, UUID traceId, long parentSpanId, SpanSink sink, boolean isFirstClass) {
        this.name = name;
        this.category = category;
        this.startTime = startTime;
        this.traceId = traceId;
        this.parentSpanId = parentSpanId;
        // Each span draws a fresh random id; parentSpanId comes from the caller.
        this.spanId = Companion.newSpanId();
        this.sink = sink;
        this.isFirstClass = isFirstClass;
        // The first-class flag is also recorded as an attribute, so a sent span carries it.
        attributes.setAttribute("bugsnag.span.first_class", isFirstClass);
    }

    @Override
    public void end() {
        end(SystemClock.elapsedRealtimeNanos());
    }

    public void end(long endTime) {
        // The lock lets only the first end win. The sink is called outside it, so a slow sink does
        // not hold up another end call.
        synchronized (this) {
            if (this.endTime != -1L) {
                return;
            }
            this.endTime = endTime;
        }
        // With a null sink the span still ends; it is reported to no one.
        if (sink != null) {
            sink.onEnd(this);
        }
    }

    public boolean isEnded() {
        return endTime != -1L;
    }

    public long getEndTime() {
        return endTime;
    }

    // As a context on the open-span stack (ContextStack): its trace, and when it started.
    @Override
    public UUID getUuid() {
        return traceId;
    }

    @Override
    public long getCreatedAt() {
        return startTime;
    }

    public static final class Companion {
        /**
         * SecureRandom spreads ids over all 64 bits and makes them hard to predict.
         */
        private final SecureRandom random = new SecureRandom();

        Companion() {
        }

        /** A span id of 0 means "no parent", so ids are never 0. */
        public long newSpanId() {
            long id;
            // Draws again only on the rare 0, so one draw almost always suffices.
            do {
                id = random.nextLong();
            } while (id == 0L);
            return id;
        }
    }
}
