/*
 * The int kind fixed at construction picks the branch several instance methods take: converting
 * stored values, choosing an executor, naming a screen and rendering toString. Static helpers keep
 * a shared cipher-suite name table, look up flag resources by country code, filter HTTP hop-by-hop
 * headers, and keep a time-ordered queue of timeouts alongside a daemon watchdog thread. That
 * queue hangs off a sentinel head in WatchdogTimeout: scheduleTimeout inserts in order and signals
 * when the front changes, and takeNextTimeout waits for and unlinks the earliest due node.
 */
package app.core;

import com.caltarex.vpncore.data.FlagDrawableType;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ActivityHolder implements TypeAdapter, ScopeMarker, ResolveEvent, Chainable, ResultMapper, PolicyLogger, ByteSlicer, ScreenNameProvider
{
    public static WeakReference cachedReference;

    /**
     * Twenty preset kinds; only 2, 4, 5, 8, 14 and 15 change any branch below, the rest behave
     * alike.
     */
    public final static ActivityHolder KIND_1 = new ActivityHolder(1);
    public final static ActivityHolder KIND_2 = new ActivityHolder(2);
    public final static ActivityHolder KIND_3 = new ActivityHolder(3);
    public final static ActivityHolder KIND_4 = new ActivityHolder(4);
    public final static ActivityHolder KIND_5 = new ActivityHolder(5);
    public final static ActivityHolder KIND_6 = new ActivityHolder(6);
    public final static ActivityHolder KIND_7 = new ActivityHolder(7);
    public final static ActivityHolder KIND_8 = new ActivityHolder(8);
    public final static ActivityHolder KIND_9 = new ActivityHolder(9);
    public final static ActivityHolder KIND_10 = new ActivityHolder(10);
    public final static ActivityHolder KIND_11 = new ActivityHolder(11);
    public final static ActivityHolder KIND_12 = new ActivityHolder(12);
    public final static ActivityHolder KIND_13 = new ActivityHolder(13);
    public final static ActivityHolder KIND_14 = new ActivityHolder(14);
    public final static ActivityHolder KIND_15 = new ActivityHolder(15);
    public final static ActivityHolder KIND_16 = new ActivityHolder(16);
    public final static ActivityHolder KIND_17 = new ActivityHolder(17);
    public final static ActivityHolder KIND_18 = new ActivityHolder(18);
    public final static ActivityHolder KIND_19 = new ActivityHolder(19);
    public final static ActivityHolder KIND_20 = new ActivityHolder(20);
    
    public final int kind;
    
    public ActivityHolder(int kind) {
        this.kind = kind;
    }
    
    /**
     * This and the logging callbacks below ignore their arguments and do nothing.
     */
    @Override
    public void flush() {
    }
    
    @Override
    public void logWarning(String message) {
    }
    
    @Override
    public void logError(String message, Throwable throwable) {
    }
    
    @Override
    public void logFailure(String message, Throwable throwable) {
    }
    
    @Override
    public void logException(Exception exception, String context) {
    }
    
    @Override
    public void logDebug(String message) {
    }
    
    @Override
    public void logVerbose(String message) {
    }
    
    @Override
    public void logInfo(String message) {
    }
    
    @Override
    public Policy getDefaultConfig() {
        return DefaultPolicies.defaultPolicy;
    }
    
    @Override
    public String getScreenName() {
        // Only kinds 27 and 28 get their own names; every preset kind 1 to 20 and the shared
        // instance fall through to intro.
        switch (kind) {
            case 27:
                return "bookmarksToolbarSyncButton";
            case 28:
                return "createProfileOfferScreen";
            default:
                return "intro";
        }
    }
    
    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        // The end index is offset plus length, so offset 2 and length 3 copies indices 2 to 4; a
        // range past the end is zero-padded, while an offset beyond the array or a negative length
        // throws.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }
    
    @Override
    public Object transform(ResultInput params) {
        // Kind 8 wraps the executor bound under AlternateExecutorQualifier; every other kind wraps
        // the one under DefaultExecutorQualifier. Each lookup result goes through the null check
        // before the cast.
        switch (this.kind) {
            case 8: {
                Object instance = params.get(new QualifiedType(AlternateExecutorQualifier.class, Executor.class));
                NullChecks.checkExpressionValueIsNotNull(instance, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorHolder((Executor)instance);
            }
            default: {
                Object instance = params.get(new QualifiedType(DefaultExecutorQualifier.class, Executor.class));
                NullChecks.checkExpressionValueIsNotNull(instance, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
                return new ExecutorHolder((Executor)instance);
            }
        }
    }
    
    /**
     * Always creates a fresh entry and replaces any existing one under the same name, unlike
     * getCipherSuite, which reuses cached or aliased entries.
     */
    public static final CipherSuiteInfo registerCipherSuite(ActivityHolder holder, String s) {
        CipherSuiteInfo yf = new CipherSuiteInfo(s);
        CipherSuiteInfo.byJavaName.put(s, yf);
        return yf;
    }
    
    public static final void scheduleTimeout(WatchdogTimeout timeout, long timeoutNanos, boolean hasDeadline) {
        // The sentinel head and the watchdog thread are created once, on the first schedule; the
        // daemon flag keeps the thread from holding the JVM open.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new Watchdog("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long nanoTime = System.nanoTime();
        // With both a timeout and a deadline the earlier wins: now 100, timeout 50, deadline 130
        // gives min(50, 30) + 100 = 130. With neither, the call throws AssertionError.
        if (timeoutNanos != 0 && hasDeadline) {
            timeout.timeoutAt = Math.min(timeoutNanos, timeout.deadlineNanoTime() - nanoTime) + nanoTime;
        } else if (timeoutNanos != 0) {
            timeout.timeoutAt = timeoutNanos + nanoTime;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            timeout.timeoutAt = timeout.deadlineNanoTime();
        }
        long remainingNanos = timeout.timeoutAt - nanoTime;
        WatchdogTimeout head = WatchdogTimeout.head;
        NullChecks.checkNotNull(head);
        while (true) {
            WatchdogTimeout next = head.next;
            // The walk passes nodes due at or before this one, comparing time remaining from one
            // shared now, so the list stays sorted by due time and equal times keep insertion
            // order.
            if (next != null && remainingNanos >= next.timeoutAt - nanoTime) {
                head = next;
                continue;
            }
            break;
        }
        timeout.next = head.next;
        head.next = timeout;
        // Only an insert at the front changes the earliest due time being waited on, so only then
        // is the waiter signalled.
        if (head == WatchdogTimeout.head) {
            WatchdogTimeout.condition.signal();
        }
    }
    
    public static final HttpCallResponse stripBody(HttpCallResponse response) {
        // A null response or one without a body is returned as is; otherwise a rebuilt copy with a
        // null body is returned.
        if ((response != null ? response.body : null) != null) {
            ResponseBuilder builder = response.newBuilder();
            builder.body = null;
            response = builder.build();
        }
        return response;
    }
    
    public static WatchdogTimeout takeNextTimeout() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        NullChecks.checkNotNull(head);
        WatchdogTimeout node = head.next;
        WatchdogTimeout result = null;
        // With an empty queue the wait lasts one idle period, and null tells the caller to look
        // again.
        if (node == null) {
            long nanoTime = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis(), TimeUnit.MILLISECONDS);
            WatchdogTimeout currentHead = WatchdogTimeout.head;
            NullChecks.checkNotNull(currentHead);
            // the head itself is returned only when the queue stayed empty for the whole idle period
            return currentHead.next == null && System.nanoTime() - nanoTime >= WatchdogTimeout.idleTimeoutNanos() ? WatchdogTimeout.head : result;
        }
        long nanoTime = System.nanoTime();
        long waitNanos = node.timeoutAt - nanoTime;
        // A front node not yet due is left in place: the wait may end early on a signal from
        // scheduleTimeout, so null tells the caller to re-check the front.
        if (waitNanos > 0L) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        WatchdogTimeout currentHead = WatchdogTimeout.head;
        NullChecks.checkNotNull(currentHead);
        // A due node is unlinked from the front and marked with state 2 before being handed back.
        currentHead.next = node.next;
        node.next = null;
        node.state = 2;
        return node;
    }
    
    public static Integer getFlagResId(String countryCode, FlagDrawableType type) {
        NullChecks.checkParameterIsNotNull(type, "type");
        // A null code, like a code missing from the table, yields null rather than throwing.
        if (countryCode == null) {
            return null;
        }
        Object flagIcons = CountryFlags.flagIcons;
        // Locale.ROOT keeps upper-casing independent of the device locale, so de matches the DE
        // key everywhere.
        String upperCase = countryCode.toUpperCase(Locale.ROOT);
        NullChecks.checkExpressionValueIsNotNull(upperCase, "toUpperCase(...)");
        FlagIconPair flagIconPair = (FlagIconPair) ((Map) flagIcons).get(upperCase);
        if (flagIconPair == null) {
            return null;
        }
        // Only SMALL and DEFAULT map to resources; any other type value throws.
        switch (type) {
            case SMALL:
                return flagIconPair.smallResId;
            case DEFAULT:
                return flagIconPair.defaultResId;
            default:
                throw new CancellationException2();
        }
    }
    
    public static boolean isNotHopByHopHeader(String str) {
        // Returns false for the eight HTTP hop-by-hop header names, compared ignoring case, and
        // true for anything else, including null, since equalsIgnoreCase(null) is false.
        return !"Connection".equalsIgnoreCase(str) && !"Keep-Alive".equalsIgnoreCase(str) && !"Proxy-Authenticate".equalsIgnoreCase(str) && !"Proxy-Authorization".equalsIgnoreCase(str) && !"TE".equalsIgnoreCase(str) && !"Trailers".equalsIgnoreCase(str) && !"Transfer-Encoding".equalsIgnoreCase(str) && !"Upgrade".equalsIgnoreCase(str);
    }
    
    @Override
    public Object convertValue(Object obj) {
        // Kind 2 returns the input itself; kinds 14, 15 and all others box the value from read()
        // as Boolean, Double and Long. Input that is not a StoredValue throws ClassCastException.
        switch (this.kind) {
            case 2:
                return (StoredValue) obj;
            case 14:
                return Boolean.valueOf(((StoredValue) obj).read());
            case 15:
                return Double.valueOf(((StoredValue) obj).read());
            default:
                return Long.valueOf(((StoredValue) obj).read());
        }
    }
    
    /**
     * On a miss, SSL_X looks for TLS_X and TLS_X for SSL_X, reusing a found entry so both
     * spellings share one object; a name with neither prefix gets a new entry. The result is
     * cached under the requested name so the next call hits directly.
     */
    public synchronized CipherSuiteInfo getCipherSuite(final String javaName) {
        NullChecks.checkParameterIsNotNull(javaName, "javaName");
        final LinkedHashMap d = CipherSuiteInfo.byJavaName;
        CipherSuiteInfo yf = (CipherSuiteInfo)d.get(javaName);
        if (yf == null) {
            String securityProtocol = javaName;
            if (UrlUtils.startsWith(javaName, "TLS_", false)) {
                final String substring = javaName.substring(4);
                NullChecks.checkExpressionValueIsNotNull(substring, "this as java.lang.String).substring(startIndex)");
                securityProtocol = "SSL_" + substring;
            }
            else if (UrlUtils.startsWith(javaName, "SSL_", false)) {
                final String substring2 = javaName.substring(4);
                NullChecks.checkExpressionValueIsNotNull(substring2, "this as java.lang.String).substring(startIndex)");
                securityProtocol = "TLS_" + substring2;
            }
            final CipherSuiteInfo yf2 = (CipherSuiteInfo)d.get(securityProtocol);
            yf = yf2;
            if (yf2 == null) {
                yf = new CipherSuiteInfo(javaName);
            }
            d.put(javaName, yf);
        }
        return yf;
    }
    
    @Override
    public String toString() {
        switch (kind) {
            case 4:
                return "ConnectRequested";
            case 5:
                return "VpnServiceStartRequested";
            default:
                return super.toString();
        }
    }

    /** The shared instance Kotlin callers use, which can't use the class itself as a value. */
    public static final ActivityHolder instance = new ActivityHolder(0);

    /** The activity last resumed (kept by Bootstrapper), or null before one was. */
    public WeakReference getActivityReference() {
        return cachedReference;
    }

    public Integer getFlagDrawableRes(String countryCode, FlagDrawableType type) {
        return getFlagResId(countryCode, type);
    }
}
