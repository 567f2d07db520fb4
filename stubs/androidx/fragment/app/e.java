// Stand-in for androidx.fragment's renamed fragment transition effect (e): it marks the effect
// that runs a fragment transition, which TransitionEffect tells apart from the other effects.
package androidx.fragment.app;

public interface e {
}
