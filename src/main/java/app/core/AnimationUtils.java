/*
 * Static helpers that are otherwise unrelated: coroutine Job lookup and cancellation, Kotlin-style
 * cast checks that throw ClassCastException, HTTP header merging and protocol parsing,
 * RecyclerView scrollbar math, elevation-overlay refresh for view backgrounds, a recursive
 * JSON-like parser and a byte trie writer. Some pairs call each other: parseMap and parseValue
 * recurse into one another, writeTrieNode recurses into itself, and asMutableList, asMutableMap
 * and checkFunctionType all report through throwClassCast. The alias methods forward to
 * navigateSafely and ensureMainThread. startKoin sets ServiceLocator.executorHolder once, under a
 * lock. The abstract applyLayoutOffsets and onReset pair is what the instances returned by
 * createSerializer are used for.
 */
package app.core;

import kotlin.Lazy;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Looper;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.elevation.ElevationOverlayProvider;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.markers.KMutableList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.Function;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.markers.KMutableMap;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import okhttp3.Protocol;

public abstract class AnimationUtils {

    /**
     * Called with the path being built, an angle and an interpolation value; createSerializer
     * hands out instances cast to this type, which carry this and onReset.
     */
    public abstract void applyLayoutOffsets(@NonNull ShapePathBuilder path, float angle, float interpValue);

    public abstract void onReset();

    /**
     * Shared zero-length arrays, so callers can hand back an empty result without allocating.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int[] EMPTY_INTS = new int[0];

    public static final SmallPool poolA      = new SmallPool(23);

    public static final SmallPool poolB     = new SmallPool(24);

    public static final LargePool intPool = new LargePool(18);

    public static final LargePool longPool = new LargePool(19);

    public static final SmallPool poolC = new SmallPool(25);

    public static final SmallPool poolD = new SmallPool(26);


    /**
     * Looks the Job up by Job.Key; a context without one, such as EmptyCoroutineContext, fails
     * with an IllegalStateException naming the context instead of returning null.
     */
    @NonNull
    public static final Job requireJob(@NonNull CoroutineContext cont) {
        Job job = cont.get(Job.Key);
        if (job == null) {
            throw new IllegalStateException(("Current context doesn't contain Job in it: " + cont).toString());
        } else {
            return job;
        }
    }


    /**
     * Forwards the header value with the client version from AppConfig, the Android release from
     * Build.VERSION.RELEASE and a fixed version string, and returns whatever the API call returns,
     * unchanged.
     */
    @Nullable
    public static Object buildUserAgentRequest(VpnConfigApi api, @NonNull String headerValue, @NonNull BaseContinuation continuation) {
        return api.getVpnClientConfiguration(headerValue, AppConfig.Companion.getClientVersion(), Build.VERSION.RELEASE, "2.5.2", continuation);
    }


    /**
     * Registers handler to run when the job completes and returns the handle that removes it. An
     * AbstractCoroutineState gets the handler directly; any other listener gets handler.getCause()
     * and the handler wrapped in a HandlerReference that points at CompletionCallback.invoke.
     */
    @NonNull
    public static final DisposableHandle cancelOnCompletion(@NonNull ConnectivityListener job, boolean acquire, @NonNull CompletionCallback handler) {
        return job instanceof AbstractCoroutineState ? ((AbstractCoroutineState) job).invokeOnCompletion(acquire, handler) : job.invokeOnCompletion(handler.getCause(), acquire, new HandlerReference(1, handler, CompletionCallback.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0, 1));
    }

    /**
     * True unless name is one of the HTTP hop-by-hop headers, compared ignoring case, so
     * "keep-alive" and "Keep-Alive" both give false; mergeHeaders uses this to decide which cached
     * headers a network response replaces.
     */
    public static boolean isEndToEnd(@NonNull String name) {
        return !"Connection".equalsIgnoreCase(name) && !"Keep-Alive".equalsIgnoreCase(name) && !"Proxy-Authenticate".equalsIgnoreCase(name) && !"Proxy-Authorization".equalsIgnoreCase(name) && !"TE".equalsIgnoreCase(name) && !"Trailers".equalsIgnoreCase(name) && !"Transfer-Encoding".equalsIgnoreCase(name) && !"Upgrade".equalsIgnoreCase(name);
    }

    /**
     * Reports whether x is a Kotlin function of exactly this arity. FunctionBase is checked first,
     * so an object that reports its own arity is judged by that. Otherwise the first matching
     * FunctionN interface decides, and any other Function gets -1, which never equals a valid
     * arity. Non-functions, null included, give false.
     */
    public static boolean isFunctionOfArity(int arity, @Nullable Object x) {
        if (!(x instanceof Function)) {
            return false;
        }
        int actualArity;
        if (x instanceof FunctionBase) {
            actualArity = ((FunctionBase) x).getArity();
        } else if (x instanceof Function0) {
            actualArity = 0;
        } else if (x instanceof Function1) {
            actualArity = 1;
        } else if (x instanceof Function2) {
            actualArity = 2;
        } else if (x instanceof Function3) {
            actualArity = 3;
        } else if (x instanceof Function4) {
            actualArity = 4;
        } else if (x instanceof Function6) {
            actualArity = 6;
        } else {
            actualArity = -1;
        }
        return actualArity == arity;
    }


    @Nullable
    public static final Boolean isAppInForeground(@Nullable Application application) {
        boolean foreground = true;
        Boolean result = null;
        try {
            if (application == null) {
                ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(processInfo);
                // Without an Application only this process's own memory state is read: importance
                // above 125 counts as background, anything else as foreground.
                return processInfo.importance > 125 ? false : foreground;
            }
        } catch (RuntimeException ignore) {
            // A RuntimeException from the memory-state query yields null, meaning the state could
            // not be determined.
            return result;
        }
        ActivityManager activityManager = null;
        try {
            try {
                Object systemService = application.getSystemService("activity");
                // A failure or an unexpected type from getSystemService leaves activityManager
                // null, which ends in false below rather than null.
                activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
            } catch (RuntimeException ignore) {
            }
            // Foreground only when some task of this app still has activities.
            foreground = false;
            if (activityManager != null) {
                List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
                if (appTasks != null && !appTasks.isEmpty()) {
                    for (ActivityManager.AppTask task : appTasks) {
                        if (task.getTaskInfo().numActivities > 0) {
                            foreground = true;
                            break;
                        }
                    }
                }
            }
            // result is set only after the task scan finishes, so a RuntimeException while reading
            // tasks returns null instead of a partial answer.
            result = foreground;
        } catch (RuntimeException ignore) {
        }
        return result;
    }

    /**
     * Resolves the UserManager service from the given Context and returns its isUserUnlocked
     * answer.
     */
    public static boolean isUserUnlocked2(Context userManager){
        return userManager.getSystemService(UserManager.class).isUserUnlocked();
    }


    /**
     * Picks a lazy holder by the ordinal of mode, which in Kotlin's LazyThreadSafetyMode runs
     * SYNCHRONIZED, PUBLICATION, NONE. 0 gives a LazyValue around the initializer. 1 gives a
     * ScopedTracker and 2 a SharedTracker; both hold the initializer and start with
     * ServiceLocator.CHANNEL_DEBUG as their value. Any other ordinal throws
     * CancellationException2.
     */
    @NonNull
    public static Lazy createLoader(@NonNull LazyThreadSafetyMode mode, @NonNull Computation initializer) {
        Lazy observer;
        switch (mode.ordinal()) {
            case 0:
                observer = (Lazy) (new LazyValue(initializer));
                break;
            case 1:
                ScopedTracker scopedTracker = new ScopedTracker();
                ServiceLocator scopedValue = ServiceLocator.CHANNEL_DEBUG;
                scopedTracker.initializer = initializer;
                scopedTracker.value = scopedValue;
                observer = (Lazy) scopedTracker;
                break;
            case 2:
                SharedTracker sharedTracker = new SharedTracker();
                ServiceLocator sharedValue = ServiceLocator.CHANNEL_DEBUG;
                sharedTracker.initializer = initializer;
                sharedTracker.value = sharedValue;
                observer = (Lazy) sharedTracker;
                break;
            default:
                throw new CancellationException2();
        }

        return observer;
    }

    /**
     * Accumulates values without allocating a list for a single one. Null plus a value gives the
     * value itself, an ArrayList gets the value appended in place, and any other single value
     * becomes a new ArrayList of both. Example: null, then "a", then "b" gives "a", then [a, b]. A
     * first value that is itself an ArrayList is later appended to as if it were the accumulator.
     */
    public static final Object appendValue(Object curr, Object value) {
        if (curr == null) {
            return value;
        } else if (curr instanceof ArrayList) {
            ((ArrayList) curr).add(value);
            return curr;
        } else {
            Collection list = (Collection) (new ArrayList(4));
            list.add(curr);
            list.add(value);
            return list;
        }
    }

    // The same navigation under the other names the screens call it by.
    public static final void navigateSafe(@NonNull NavController controller, @NonNull NavDirections directions) {
        navigateSafely(controller, directions);
    }

    public static final void navigate(@NonNull NavController controller, @NonNull NavDirections directions) {
        navigateSafely(controller, directions);
    }

    /**
     * Any exception from navigate, such as an action not reachable from the current destination,
     * is printed and swallowed, so the caller cannot tell whether navigation happened.
     */
    public static final void navigateSafely(@NonNull NavController controller, @NonNull NavDirections directions) {
        RuntimeChecks.checkNotNullParameter(controller, "<this>");

        try {
            controller.navigate(directions);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Searches the first table.keys.length entries of the ascending table.indexes for key + 1 and
     * turns a miss into its insertion point. With distinct entries, the result is the position of
     * the first entry greater than key. Example: indexes [3, 7, 10] with key 6 finds 7 at 1; key 4
     * misses 5, and ~(-2) gives 1; key 12 gives 3, one past the end.
     */
    public static final int findKeyIndex(@NonNull KeyTable table, int key) {
        RuntimeChecks.checkNotNullParameter(table, "<this>");
        int length = table.keys.length;
        int[] indexes = table.indexes;
        RuntimeChecks.checkNotNullParameter(indexes, "<this>");
        int index = binarySearchInts(length, key + 1, indexes);
        return index < 0 ? ~index : index;
    }

    /**
     * Backgrounds that are not an ElevationDrawable are left alone, so this does nothing for plain
     * drawables.
     */
    public static void setElevation(ViewGroup objectA, float elevation) {
        Drawable objectB = objectA.getBackground();
        if (objectB instanceof ElevationDrawable) {
            ((ElevationDrawable) objectB).setElevation(elevation);
        }
    }

    /**
     * Sets the drawable's elevation to the sum of the elevations of every View ancestor, not
     * counting the view itself, but only when the overlay provider exists and is enabled. Example:
     * parents at 2f and 4f give 6f. invalidateShadow runs only when that sum differs from the
     * stored value, so repeated calls on an unchanged hierarchy do no redraw work.
     */
    public static void updateElevationOverlay(View objectA, ElevationDrawable objectB){
        ElevationOverlayProvider elevationOverlayProvider = objectB.state.elevationOverlayProvider;
        if (elevationOverlayProvider != null && elevationOverlayProvider.elevationOverlayEnabled) {
            float parentAbsoluteElevation = 0.0F;

            // The walk stops at the first parent that is not a View, such as the root of the
            // hierarchy.
            for(ViewParent viewParent = objectA.getParent();
                viewParent instanceof View;
                viewParent = viewParent.getParent()) {
                parentAbsoluteElevation += ViewElevationApi.getElevation((View) viewParent);
            }

            ShapeDrawableState state = objectB.state;
            if (state.elevation != parentAbsoluteElevation) {
                state.elevation = parentAbsoluteElevation;
                objectB.invalidateShadow();
            }
        }
    }

    /**
     * Same type check as setElevation, but recomputes the overlay elevation from the ancestors
     * instead of taking a value.
     */
    public static void refreshElevation(ViewGroup objectA) {
        Drawable objectB = objectA.getBackground();
        if (objectB instanceof ElevationDrawable) {
            updateElevationOverlay(objectA, (ElevationDrawable) objectB);
        }
    }


    /**
     * Packs four flags into bits 1, 2, 4 and 8; isActive forces bits 1 and 4 on, and isClosed
     * forces 2 and 8. Example: r true and isClosed true, all others false, give 1 | 2 | 8 = 11.
     */
    public static final int packFlags(boolean r, boolean g, boolean b, boolean a, boolean isActive, boolean isClosed) {
        return (isActive || r ? 1 : 0) | (isClosed || g ? 2 : 0) | (isActive || b ? 4 : 0) | (isClosed || a ? 8 : 0);
    }

    /**
     * Creates the application holder under the ServiceLocator.CHANNEL_AUTH lock, so only one
     * caller can start it; a second call throws DataException. The holder is published before
     * appDeclaration runs and before start is called, so the declaration already sees it. A
     * declaration that throws still leaves it set, which makes later calls fail too. Every
     * throwable leaves through sneakyThrow unchanged, checked ones included.
     */
    public static final void startKoin(@NonNull CheckedChangeListener appDeclaration) {
        try {
            synchronized (ServiceLocator.CHANNEL_AUTH) {
                AppBuilder koinApplication = new AppBuilder();
                if (ServiceLocator.executorHolder != null) {
                    throw new DataException("A Koin Application has already been started");
                } else {
                    ServiceLocator.executorHolder = koinApplication.app;
                    appDeclaration.format(koinApplication);
                    koinApplication.app.start();
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Always throws. The message reads like "java.lang.String cannot be cast to
     * kotlin.collections.MutableList", with "null" as the source for a null value. The exception
     * goes through RuntimeChecks.sanitizeStackTrace with this class's name before the throw.
     */
    public static void throwClassCast(Object value, String targetType) {
        String sourceType;
        if (value == null) {
            sourceType = "null";
        } else {
            Class valueClass = value.getClass();
            sourceType = valueClass.getName();
        }

        String message = CodeUtils.concat3(sourceType, " cannot be cast to ", targetType);
        ClassCastException exception = new ClassCastException(message);
        RuntimeChecks.sanitizeStackTrace(exception, AnimationUtils.class.getName());
        throw exception;
    }


    /**
     * An empty id, or one listed in DeviceIds.ids, is rejected; the null check throws before
     * either test.
     */
    public static boolean isValidDeviceId(@NonNull String deviceId) {
        RuntimeChecks.checkNotNullParameter(deviceId, "deviceId");
        return deviceId.length() != 0 && !DeviceIds.ids.contains(deviceId);
    }

    /**
     * Creates a standalone CompletableJob with no parent job.
     */
    @NonNull
    public static CompletableJob createJob() {
        return JobKt.Job(null);
    }

    @NonNull
    public static final Exception createException(@Nullable NamedBase type, @Nullable String msg, @NonNull NamedException cause) {
        return (Exception) (new NamedException(type, msg));
    }


    /**
     * True at the first char whose code is 128 or more or that Character.isLetter accepts, so
     * "12-3" gives false while "a1" or "12€" give true; an empty string gives false.
     */
    public static final boolean hasLetterOrNonAscii(String text) {
        boolean hasLetter = false;
        int index = 0;

        for(int length = text.length(); index < length; ++index) {
            char current = text.charAt(index);
            if (RuntimeChecks.compare(current, 128) >= 0 || Character.isLetter(current)) {
                hasLetter = true;
                break;
            }
        }

        return hasLetter;
    }

    /**
     * A transform, when given, decides the text, and its result must be a CharSequence. Otherwise
     * CharSequence values and null go in as they are, with StringBuilder writing null as "null". A
     * Character is appended as a single char, and anything else goes through String.valueOf.
     */
    public static void appendTo(StringBuilder builder, Object value, CheckedChangeListener transform) throws IOException {
        if (transform != null) {
            builder.append((CharSequence) transform.format(value));
        } else if (value != null && !(value instanceof CharSequence)) {
            if (value instanceof Character) {
                char character = ((Character) value).charValue();
                builder.append(character);
            } else {
                builder.append(String.valueOf(value));
            }
        } else {
            builder.append((CharSequence) value);
        }

    }


    /**
     * A KMappedMarker list without KMutableList is rejected even though it implements List.
     * Plain Java lists pass.
     */
    public static List asMutableList(Object value) {
        if (value instanceof KMappedMarker && !(value instanceof KMutableList)) {
            throwClassCast(value, "kotlin.collections.MutableList");
            // throwClassCast always throws, so this line never runs.
            throw null;
        }

        // Anything that is not a List fails the cast here; the exception goes through
        // RuntimeChecks.sanitizeStackTrace and is rethrown as the same object. A null value passes
        // both checks and is returned as null.
        try {
            return (List) value;
        } catch (ClassCastException e) {
            RuntimeChecks.sanitizeStackTrace(e, AnimationUtils.class.getName());
            throw e;
        }
    }

    public static Map asMutableMap(Object value) {
        // A KMappedMarker without KMutableMap is rejected even though it implements Map.
        if (value instanceof KMappedMarker && !(value instanceof KMutableMap)) {
            throwClassCast(value, "kotlin.collections.MutableMap");
            throw null;
        }

        // Non-maps fail the cast and are rethrown after the same stack-trace handling as in
        // asMutableList; null is returned as null.
        try {
            return (Map) value;
        } catch (ClassCastException e) {
            RuntimeChecks.sanitizeStackTrace(e, AnimationUtils.class.getName());
            throw e;
        }
    }

    /**
     * null passes. Any other value must be a Function whose arity, as judged by isFunctionOfArity,
     * equals arity; otherwise a ClassCastException names kotlin.jvm.functions.Function plus the
     * number.
     */
    public static void checkFunctionType(int arity, Object value) {
        if (value != null && !isFunctionOfArity(arity, value)) {
            throwClassCast(value, "kotlin.jvm.functions.Function" + arity);
            throw null;
        }

    }


    /**
     * Binary search over array[0, size), which must be ascending. Returns the index of key when
     * found, else ~insertion point, which is always negative. Example: [2, 5, 9] with key 6
     * narrows to low 2 and returns ~2 = -3. With size 0 it returns -1 without reading the array.
     */
    public static final int binarySearchInts(int size, int key, @NonNull int[] array) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;

        while (low <= high) {
            // + binds before >>>, so this is (low + high) >>> 1; the unsigned shift keeps mid
            // correct even if the sum overflows int.
            int mid = low + high >>> 1;
            int midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
                continue;
            }
            if (midValue <= key) {
                return mid;
            }
            high = mid - 1;
        }

        return ~low;
    }


    /**
     * Same search for long values; the argument order differs from binarySearchInts, with the
     * array first and the key last.
     */
    public static final int binarySearchLongs(@NonNull long[] array, int size, long key) {
        RuntimeChecks.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;

        while (low <= high) {
            int mid = low + high >>> 1;
            long midValue = array[mid];
            if (midValue < key) {
                low = mid + 1;
                continue;
            }
            if (midValue <= key) {
                return mid;
            }
            high = mid - 1;
        }

        return ~low;
    }


    // Writes the trie node for keys[fromIndex, toIndex) starting at byteOffset; child nodes go to a separate buffer.
    public static void writeTrieNode(long nodeOffset, OutputBuffer node, int byteOffset, ArrayList keys, int fromIndex, int toIndex, ArrayList indexes) {
        // Requires a non-empty range whose keys are all at least byteOffset long; both checks
        // throw IllegalArgumentException. The grouping below relies on the range being sorted, so
        // that equal bytes at byteOffset sit next to each other.
        if (fromIndex >= toIndex) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        for (int index = fromIndex; index < toIndex; index++) {
            if (((TrieKey) keys.get(index)).size() < byteOffset) {
                throw new IllegalArgumentException("Failed requirement.");
            }
        }

        TrieKey from = (TrieKey) keys.get(fromIndex);
        TrieKey since = (TrieKey) keys.get(toIndex - 1);
        int endValueIndex;
        // In a sorted range sharing its first byteOffset bytes, a key ending exactly there sorts
        // first. Its index becomes this node's end value and it is dropped from the range;
        // otherwise the end value is -1.
        if (byteOffset == from.size()) {
            endValueIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (TrieKey) keys.get(fromIndex);
        } else {
            endValueIndex = -1;
        }

        // Different bytes at byteOffset in the first and last keys mean the range branches here,
        // so a select node is written. Otherwise every key shares that byte, and a scan node
        // covers the common run.
        if (from.byteAt(byteOffset) != since.byteAt(byteOffset)) {
            // Counts runs of equal bytes at byteOffset. Example: next bytes a, a, b, c give 3.
            int selectChoiceCount = 1;
            for (int index = fromIndex + 1; index < toIndex; index++) {
                if (((TrieKey) keys.get(index - 1)).byteAt(byteOffset) != ((TrieKey) keys.get(index)).byteAt(byteOffset)) {
                    selectChoiceCount++;
                }
            }

            long nodeSize = node.size;
            long intSize = 4;
            // Positions count the buffer's size in units of 4 plus nodeOffset. The children follow
            // this node's 2 header entries and, for each choice, one byte entry and one pointer
            // entry, hence 2 + count * 2. Example: an empty buffer, nodeOffset 0 and 3 choices put
            // the children at 8.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + selectChoiceCount * 2;
            // Header: the choice count, positive to mark a select node, then the end value.
            node.writeByte(selectChoiceCount);
            node.writeByte(endValueIndex);

            for (int index = fromIndex; index < toIndex; index++) {
                byte rangeByte = ((TrieKey) keys.get(index)).byteAt(byteOffset);
                // Writes each distinct byte once, in order, as an unsigned value.
                if (index == fromIndex || rangeByte != ((TrieKey) keys.get(index - 1)).byteAt(byteOffset)) {
                    node.writeByte(rangeByte & 0xff);
                }
            }

            OutputBuffer childNodes = new OutputBuffer();
            int rangeEnd;
            for (; fromIndex < toIndex; fromIndex = rangeEnd) {
                byte rangeByte = ((TrieKey) keys.get(fromIndex)).byteAt(byteOffset);
                int next;
                int rangeStart = next = fromIndex + 1;
                while (true) {
                    if (next >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((TrieKey) keys.get(next)).byteAt(byteOffset)) {
                        rangeEnd = next;
                        break;
                    }
                    next++;
                }

                // A run of one key that ends right after this byte needs no child node, so its
                // index is written in place of a pointer.
                if (rangeStart == rangeEnd && byteOffset + 1 == ((TrieKey) keys.get(fromIndex)).size()) {
                    node.writeByte(((Number) indexes.get(fromIndex)).intValue());
                } else {
                    // Child references are written negated, as -(children written so far / 4 +
                    // childNodesOffset); the child is then written into childNodes at the next
                    // byte offset.
                    node.writeByte((int) (childNodes.size / intSize + childNodesOffset) * -1);
                    writeTrieNode(childNodesOffset, childNodes, byteOffset + 1, keys, fromIndex, rangeEnd, indexes);
                }
            }

            // Children are appended only after all of this node's pointers, which is where the
            // offsets computed above expect them.
            node.writeAll(childNodes);
        } else {
            // Scan node: counts the bytes from byteOffset on which the first and last keys agree;
            // in a sorted range every key between them agrees too. Example: "abcx" and "abcz" from
            // offset 0 give 3.
            int minSize = Math.min(from.size(), since.size());
            int scanByteCount = 0;
            for (int index = byteOffset; index < minSize && from.byteAt(index) == since.byteAt(index); index++) {
                scanByteCount++;
            }

            long nodeSize = node.size;
            long intSize = 4;
            // The children start after the 2 header entries, the scanByteCount byte entries and
            // one trailing entry, hence the + 1.
            long childNodesOffset = nodeSize / intSize + nodeOffset + 2 + scanByteCount + 1L;
            // The count is written negative to mark a scan node, against the positive count of a
            // select node.
            node.writeByte(-scanByteCount);
            node.writeByte(endValueIndex);
            int scanEnd = scanByteCount + byteOffset;
            for (; byteOffset < scanEnd; byteOffset++) {
                node.writeByte(from.byteAt(byteOffset) & 0xff);
            }

            // A single remaining key must end where the scan stops; its index is written directly
            // instead of a child pointer.
            if (fromIndex + 1 == toIndex) {
                if (scanEnd != ((TrieKey) keys.get(fromIndex)).size()) {
                    throw new IllegalStateException("Check failed.");
                }

                node.writeByte(((Number) indexes.get(fromIndex)).intValue());
            } else {
                OutputBuffer childNodes = new OutputBuffer();
                // childNodes is still empty here, so the pointer is -childNodesOffset; the whole
                // range continues at scanEnd in a new node.
                node.writeByte((int) (childNodes.size / intSize + childNodesOffset) * -1);
                writeTrieNode(childNodesOffset, childNodes, scanEnd, keys, fromIndex, toIndex, indexes);
                node.writeAll(childNodes);
            }
        }
    }


    /**
     * Cancels every child of the context's Job with no cause and leaves the Job itself running; a
     * context without a Job is ignored.
     */
    public static void cancelChildJobsInContext(@NonNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            Iterator iterator = job.getChildren().iterator();

            while(iterator.hasNext()) {
                ((Job) iterator.next()).cancel(null);
            }

        }
    }


    /**
     * Same as cancelChildJobsInContext, for a listener that exposes its children directly.
     */
    public static void cancelChildJobs(@NonNull ConnectivityListener job) {
        Iterator iterator = job.getChildren().iterator();

        while(iterator.hasNext()) {
            ((Job) iterator.next()).cancel(null);
        }

    }


    // The same check under the names the views call it by.
    public static final void checkMainThread() {
        ensureMainThread();
    }

    public static final void checkThread() {
        ensureMainThread();
    }

    /**
     * Off the main thread the caller is not stopped. The exception is handed to a coroutine
     * started through ThemeUtils.launch on EmptyCoroutineScope.instance with a
     * RethrowingContinuation, and this method returns normally. Without a main looper no check is
     * made.
     */
    public static final void ensureMainThread() {
        Looper looper = Looper.getMainLooper();
        if (looper != null) {
            if (!RuntimeChecks.areEqual(looper.getThread(), Thread.currentThread())) {
                Exception error = new Exception("This code must be executed on main thread");

                ThemeUtils.launch(EmptyCoroutineScope.instance, null, null, new RethrowingContinuation(error, null), 3);
            }

        }
    }


    public static void requireNonNullWith(@Nullable Object obj, @NonNull String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Combines two header lists. From the cached list, Warning values starting with "1" are
     * dropped; the rest are kept when they are content headers, hop-by-hop, or absent from the
     * network headers. Then every end-to-end network header except Content-Length,
     * Content-Encoding and Content-Type is added. Example: cached Content-Type and ETag with a
     * network ETag keep the cached Content-Type and the network ETag.
     */
    @NotNull
    public static HeaderList mergeHeaders(@NotNull HeaderList cachedHeaders, @NotNull HeaderList networkHeaders) {
        HeadersBuilder builder = new HeadersBuilder(1);
        int cachedSize = cachedHeaders.size();
        for(int index = 0; index < cachedSize; ++index) {
            String name = cachedHeaders.name(index);
            String value = cachedHeaders.value(index);
            if ((!"Warning".equalsIgnoreCase(name) || !StringHelpers.startsWith(value, "1", false))
                    && ("Content-Length".equalsIgnoreCase(name) || "Content-Encoding".equalsIgnoreCase(name)
                    || "Content-Type".equalsIgnoreCase(name) || !isEndToEnd(name)
                    || networkHeaders.get(name) == null)) {
                builder.add(name, value);
            }
        }

        int networkSize = networkHeaders.size();

        for(int index = 0; index < networkSize; ++index) {
            String name = networkHeaders.name(index);
            if (!"Content-Length".equalsIgnoreCase(name) && !"Content-Encoding".equalsIgnoreCase(name)
                    && !"Content-Type".equalsIgnoreCase(name) && isEndToEnd(name)) {
                builder.add(name, networkHeaders.value(index));
            }

        }

        return builder.build();
    }


    /**
     * Returns 0 with no children, no items or either edge child missing. Without smooth scrolling
     * it counts the items between the two children inclusive, so positions 3 and 7 give 5. With
     * it, it is the pixel span from the first child's decorated start to the last child's
     * decorated end, capped at the total space: 100 to 900 with 700 space gives 700.
     */
    public static int computeFirstVisibleCount(@NonNull RecyclerView.State state, @NonNull OrientationMetrics helper, @Nullable View firstVisibleUnobstructedChild, @Nullable View lastVisibleUnobstructedChild, @NonNull RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {

        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleUnobstructedChild == null || lastVisibleUnobstructedChild == null) {
            return 0;
        } else {
            if (!smoothScrollbarEnabled) {
                int count = Math.abs(layoutManager.getPosition(firstVisibleUnobstructedChild) - layoutManager.getPosition(lastVisibleUnobstructedChild)) + 1;

                return count;
            } else {
                int extend = helper.getDecoratedEnd(lastVisibleUnobstructedChild) - helper.getDecoratedStart(firstVisibleUnobstructedChild);
                int extent = Math.min(helper.getTotalSpace(), extend);

                return extent;
            }
        }
    }


    /**
     * Items before the visible range number cs left to right, or itemCount - ce - 1 when isRtl,
     * counting from the other end; without smooth scrolling that count is the offset. With it, the
     * count is scaled by the average pixels per visible item, plus how far the first child sits
     * above the padded start. Example: 20 items, children at 5 and 9 spanning 500 px, first child
     * starting 30 px above the start: 5 * 100 + 30 = 530.
     */
    public static int computeScrollOffset(@NonNull RecyclerView.State state, @NonNull OrientationMetrics helper, @Nullable View firstVisibleUnobstructedChild, @Nullable View lastVisibleUnobstructedChild, @NonNull RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled, boolean isRtl) {
        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleUnobstructedChild == null || lastVisibleUnobstructedChild == null) {
            return 0;
        } else {
            int cs = Math.min(layoutManager.getPosition(firstVisibleUnobstructedChild), layoutManager.getPosition(lastVisibleUnobstructedChild));
            int ce = Math.max(layoutManager.getPosition(firstVisibleUnobstructedChild), layoutManager.getPosition(lastVisibleUnobstructedChild));
            int laidOutArea = isRtl ? Math.max(0, state.getItemCount() - ce - 1) : Math.max(0, cs);
            if (!smoothScrollbarEnabled) {
                return laidOutArea;
            } else {
                float laidOutSpan = (float) Math.abs(helper.getDecoratedEnd(lastVisibleUnobstructedChild) - helper.getDecoratedStart(firstVisibleUnobstructedChild));
                float itemsLaidOut = (float) Math.abs(layoutManager.getPosition(firstVisibleUnobstructedChild) - layoutManager.getPosition(lastVisibleUnobstructedChild)) + 1;
                int offset = Math.round((float) laidOutArea * (laidOutSpan / itemsLaidOut) + (float) (helper.getStartAfterPadding() - helper.getDecoratedStart(firstVisibleUnobstructedChild)));

                return offset;
            }
        }
    }


    /**
     * Without smooth scrolling the range is the item count; with it, the average pixel span of a
     * visible item times the item count, truncated to int. Example: 500 px over 5 items with 20
     * items gives 2000.
     */
    public static int computeScrollRange(@NonNull RecyclerView.State state, @NonNull OrientationMetrics helper, @Nullable View firstVisibleUnobstructedChild, @Nullable View lastVisibleUnobstructedChild, @NonNull RecyclerView.LayoutManager layoutManager, boolean smoothScrollbarEnabled) {

        if (layoutManager.getChildCount() == 0 || state.getItemCount() == 0 || firstVisibleUnobstructedChild == null || lastVisibleUnobstructedChild == null) {
            return 0;
        } else if (!smoothScrollbarEnabled) {
            return state.getItemCount();
        } else {
            float spanPerItem = (float) (helper.getDecoratedEnd(lastVisibleUnobstructedChild) - helper.getDecoratedStart(firstVisibleUnobstructedChild)) / ((float) Math.abs(layoutManager.getPosition(firstVisibleUnobstructedChild) - layoutManager.getPosition(lastVisibleUnobstructedChild)) + 1);
            int range = (int) (spanPerItem * (float) state.getItemCount());

            return range;
        }
    }


    /**
     * Type 1 gives an AlternateSerializer; 0 and every other value give a RoundCornerStyle.
     */
    @NonNull
    public static AnimationUtils createSerializer(int type) {

        if(type == 0){
            AnimationUtils serializer = (AnimationUtils) (new RoundCornerStyle());
            return serializer;
        } if(type == 1) {
            AnimationUtils serializer = (AnimationUtils) (new AlternateSerializer());
            return serializer;
        }


        AnimationUtils serializer = (AnimationUtils) (new RoundCornerStyle());
        return serializer;
    }


    /**
     * Expects scanner.current on '{'. After each entry nextByte must yield 44 for another entry or
     * '}' to end; any other byte fails. Entries keep their input order in the LinkedHashMap, and a
     * repeated key keeps its first position but takes the later value.
     */
    public static LinkedHashMap parseMap(JsonScanner scanner) throws JsonException {
        if (scanner.current != 123) {
            throw scanner.error("Expecting '{' for map start");
        }
        if (scanner.nextByte() == 125) {
            return new LinkedHashMap(0);
        }

        LinkedHashMap map = new LinkedHashMap();
        map.put(scanner.parseKey(), parseValue(scanner));

        byte lastByte;
        while (true) {
            lastByte = scanner.nextByte();
            if (lastByte != 44) {
                break;
            }

            // Moves past 44 onto the next key before it is parsed.
            scanner.nextByte();
            map.put(scanner.parseKey(), parseValue(scanner));
        }

        if (lastByte != 125) {
            throw scanner.error("Expecting '}' for map end");
        }

        return map;
    }

    /**
     * Dispatches on the current byte: a string, a list, the false, null or true literals, or a
     * nested map; any other byte goes to NumberParser. Results are String, ArrayList, Boolean,
     * null, LinkedHashMap or whatever NumberParser returns, and lists and maps recurse back
     * through this method.
     */
    public static Serializable parseValue(JsonScanner scanner) throws JsonException {
        byte current = scanner.current;
        switch (current) {
            case 34:
                return scanner.parseString();
            case 91: {
                if (current != 91) {
                    throw scanner.error("Expecting '[' for list start");
                }

                ArrayList list;
                // An immediate ']' gives an empty list. Otherwise items repeat while nextByte
                // yields 44, and the list must end on ']'.
                if (scanner.nextByte() != 93) {
                    list = new ArrayList(4);
                    list.add(parseValue(scanner));

                    byte lastByte;
                    while (true) {
                        lastByte = scanner.nextByte();
                        if (lastByte != 44) {
                            break;
                        }

                        scanner.nextByte();
                        list.add(parseValue(scanner));
                    }

                    if (lastByte != 93) {
                        throw scanner.error("Expecting ']' for list end");
                    }
                    return list;
                }

                list = new ArrayList(0);
                return list;
            }
            case 102:
                if (!scanner.readFalse()) {
                    // For the three literals the readX helper reports a mismatch as false, and
                    // errorAt(0, ...) builds the error.
                    throw scanner.errorAt(0, "Expecting 'false' for false constant");
                }
                return Boolean.FALSE;
            case 110:
                if (!scanner.readNull()) {
                    throw scanner.errorAt(0, "Expecting 'null' for null constant");
                }
                return null;
            case 116:
                if (!scanner.readTrue()) {
                    throw scanner.errorAt(0, "Expecting 'true' for true constant");
                }
                return Boolean.TRUE;

            case 123:
                return parseMap(scanner);

        }
        return NumberParser.parse(scanner);
    }


    /**
     * Throws the Job's own cancellation exception once it is cancelled or completed, since
     * isActive is false in both; a context without a Job never throws.
     */
    public static final void ensureActive(@NonNull CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null) {
            if (!job.isActive()) {
                throw job.getCancellationException();
            }
        }
    }


    /**
     * Checks entries for null, then wraps them in an EnumEntryList; enumEntries and entriesOf skip
     * the null check.
     */
    @NonNull
    public static final EnumEntryList asEnumEntries(@NonNull Enum[] entries) {
        RuntimeChecks.checkNotNullParameter(entries, "entries");
        EnumEntryList enumEntryList = new EnumEntryList(entries);
        return enumEntryList;
    }

    // The same entries under the two names the enums' $ENTRIES initializers call.
    @NonNull
    public static final EnumEntryList enumEntries(@NonNull Enum[] entries) {
        return new EnumEntryList(entries);
    }

    @NonNull
    public static final EnumEntryList entriesOf(@NonNull Enum[] entries) {
        return new EnumEntryList(entries);
    }

    // kotlin's own lazy for the fragments' view model owners.
    @NonNull
    public static final Lazy lazy(@NonNull LazyThreadSafetyMode mode, @NonNull Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }


    /**
     * Matches the exact protocol identifiers case-sensitively, so "HTTP/1.1" fails; any unknown
     * value throws an IOException naming it.
     */
    @NotNull
    public static Protocol parseProtocol(@NotNull String protocol) throws IOException {
        Protocol result;
        if (protocol.equals("http/1.0")) {
            result = Protocol.HTTP_1_0;
        } else if (protocol.equals("http/1.1")) {
            result = Protocol.HTTP_1_1;
        } else if (protocol.equals("h2_prior_knowledge")) {
            result = Protocol.H2_PRIOR_KNOWLEDGE;
        } else if (protocol.equals("h2")) {
            result = Protocol.HTTP_2;
        } else if (protocol.equals("spdy/3.1")) {
            result = Protocol.SPDY_3;
        } else {
            if (!protocol.equals("quic")) {
                throw new IOException("Unexpected protocol: " + protocol);
            }

            result = Protocol.QUIC;
        }

        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) to end a branch.
        throw (T) thrown;
    }

}
