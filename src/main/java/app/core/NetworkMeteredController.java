/*
 * Constraint controller built on a tracker of network state; its b() picks work specs by a field
 * value and its c() judges each tracked state.
 */
package app.core;

public final class NetworkMeteredController extends ConstraintController {
    private static final String TAG;
    public final int b = 7;

    static {
        String tagWithPrefix = WorkManagerLogger.f("NetworkMeteredCtrlr");
        IntrinsicsShortcuts.l(tagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = tagWithPrefix;
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final int a() {
        return this.b;
    }

    @Override
    public final boolean b(ConstrainedWorkSpec workSpec) {
        // True only when the spec's j.a equals exactly 5.
        return workSpec.j.a == 5;
    }

    @Override
    public final boolean c(Object obj) {
        TrackedNetworkState ls = (TrackedNetworkState) obj;
        IntrinsicsShortcuts.m(ls, "value");
        // True unless both a and c are set on the state; e.g. a true and c false gives true.
        return !ls.a || !ls.c;
    }
}
