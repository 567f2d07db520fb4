// Stand-in for the fragment library's FragmentManager switches under their renamed form
// androidx.fragment.app.y: R_2 turns predictive back handling of fragment transactions on or off.
package androidx.fragment.app;

public final class y {
    // The app turns this off before its activity is created. It only selects the animated
    // (predictive) form of a back-stack pop; this stand-in pops without animation either way.
    public static boolean R_2 = true;

    private y() {
    }
}
