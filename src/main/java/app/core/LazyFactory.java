package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/**
 * kotlin's lazy under the names the fragments and the HTTP response head call it by, and the
 * markers of the code's StateFlow copy.
 */
public class LazyFactory implements Function0 {
    // StateFlowHolder's stand-in for a null value and its slot states; only identity counts.
    public static final Object NULL_MARKER = new Marker("NULL");
    /**
     * Prints as <NONE>, though the field is named IDLE.
     */
    public static final Object IDLE = new Marker("NONE");
    public static final Object PENDING = new Marker("PENDING");
    // What a slot holds once a collector takes it: idle until a new value arrives.
    public static final Object h = IDLE;

    // Which value this initializer makes (a lazy's Function0), for the views that build one by number.
    public final int kind;

    /**
     * Kind -1 matches no case, so invoke on an instance built this way throws.
     */
    protected LazyFactory() {
        this.kind = -1;
    }

    // Called when the animation this listens to ends (OverlayTransitionTask); a lazy does nothing.
    public void onFinished() {
    }

    public LazyFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Only kind 11 makes a value; every other kind throws.
        switch (this.kind) {
            case 11:
                // SafeShapeableImageView's crash reporter, from the started container.
                return DependencyContainer.started().get(CrashReporter.class);
            default:
                throw new IllegalStateException("Unknown lazy kind: " + this.kind);
        }
    }

    public static Lazy lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    /**
     * Same as lazy: both pass straight to kotlin's lazy with the given mode.
     */
    public static Lazy lazyOf(LazyThreadSafetyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode, initializer);
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Prints as <NULL>, <NONE> or <PENDING>, which tells the markers apart when printed.
            return "<" + name + ">";
        }
    }
}
