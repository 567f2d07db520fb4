package app.core;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;
import java.util.Set;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.Platform_commonKt;

/**
 * Coroutine launchers, the lifecycle scopes, NavControllers and DI scope of screens, and small
 * Kotlin runtime helpers called from Java.
 */
public final class CoroutineLaunchersKt {
    /**
     * Only static helpers live here; nothing creates an instance.
     */
    private CoroutineLaunchersKt() {
    }

    /** See CoroutineFactory.launch: mask is Kotlin's default-argument mask. */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // Each set bit in mask makes the factory ignore the matching argument and use its default.
        return CoroutineFactory.launch(scope, context, start, block, mask);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        // Where both contexts hold an element with the same key, the one from other wins.
        return context.plus(other);
    }

    public static void addSuppressed(Throwable error, Throwable suppressed) {
        // Lets Java code attach suppressed to error the way Kotlin's addSuppressed does.
        ExceptionsKt.addSuppressed(error, suppressed);
    }

    /** The element names of the descriptor, cached by descriptors that keep them. */
    public static Set<String> cachedSerialNames(SerialDescriptor descriptor) {
        return Platform_commonKt.cachedSerialNames(descriptor);
    }

    /** An empty list (or null) gives the shared empty array. */
    public static SerialDescriptor[] toDescriptorArray(List<? extends SerialDescriptor> descriptors) {
        return Platform_commonKt.compactArray(descriptors);
    }

    /** Unlike coerceIn, bounds given in the wrong order do not throw. */
    public static int clamp(int value, int min, int max) {
        // min is checked before max. If min > max, every value gives one bound: clamp(5, 10, 0) is
        // 10 and clamp(20, 10, 0) is 0.
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static IntRange until(int start, int endExclusive) {
        // The end is left out, so until(0, 3) covers 0, 1 and 2. An end at or below start gives an
        // empty range.
        return RangesKt.until(start, endExclusive);
    }

    /**
     * Launches block in scope with the extra context; a failure of block goes to onError instead
     * of the scope, so the scope's other work goes on. Cancellation is not a failure.
     */
    public static Job launchWith(CoroutineScope scope, CoroutineContext context, Function1 onError, Function1 block) {
        // block is a suspend function without parameters. In its JVM form it takes only the
        // continuation, hence Function1.
        return CoroutineLaunchWith.launchWith(scope, context, onError, block);
    }

    /** The coroutine scope of the activity's or fragment's lifecycle (lifecycleScope). */
    public static LifecycleScope getLifecycleScope(LifecycleOwner owner) {
        return LifecycleScope.of(owner);
    }

    /** The NavController of the navigation host holding the fragment. */
    public static NavController findNavController(Fragment fragment) {
        // Throws if the fragment is not inside a navigation host.
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController navControllerOf(Fragment fragment) {
        // The same lookup as findNavController, under a second name.
        return NavHostFragment.findNavController(fragment);
    }

    /**
     * The DI scope an activity or fragment resolves its dependencies in: the started container's,
     * as the container has only its root scope.
     */
    public static DependencyScope getScope(Object component) {
        // component is not read, so every activity and fragment gets the same scope.
        return DependencyContainer.started();
    }

    /** The view is padded by the system bars' insets. */
    public static void applyInsets(InsetsTarget target) {
        // Only sets the flag on target; nothing is padded here.
        target.padSystemBars = true;
    }

    /** The insets stop at the view; the views below it do not get them. */
    public static void consumeInsets(InsetsTarget target) {
        // Only sets the flag on target; nothing is dispatched here.
        target.consume = true;
    }

    /** Each insets change pads from the view's first padding, not from the current one. */
    public static void resetInsets(InsetsTarget target) {
        // Only sets the flag on target; no padding is recorded here.
        target.fromInitialPadding = true;
    }
}
