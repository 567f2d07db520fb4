/*
 * Configures which window insets a view takes up inside an applyInsetter block. kind picks the
 * setup, and the host's isLargeScreen result adds or removes parts; each branch returns Unit.
 */
package app.core;

import kotlin.Unit;

public final class InsetsConfigurator implements CheckedChangeListener {
    public final int kind;
    public final FragmentHost host;

    public InsetsConfigurator(FragmentHost fragmentHost, int i) {
        this.kind = i;
        this.host = fragmentHost;
    }

    @Override // app.core.CheckedChangeListener
    public final Object apply(Object obj) {
        FilterConfigurator filterConfigurator = (FilterConfigurator) obj;
        int i = this.kind;
        FragmentHost fragmentHost = this.host;
        switch (i) {
            case 0:
                KotlinRuntime.checkParameter(filterConfigurator, "$this$applyInsetter");
                FilterConfigurator.updateTypes(filterConfigurator, false, false, true, false, new DispatchLambda(1), 251);
                // Kind 0 always makes the first updateTypes call, and large screens add two more
                // with other flag positions.
                if (fragmentHost.isLargeScreen()) {
                    FilterConfigurator.updateTypes(filterConfigurator, false, false, false, true, new DispatchLambda(2), 223);
                    FilterConfigurator.updateTypes(filterConfigurator, false, true, false, false, new DispatchLambda(3), 253);
                }
                return Unit.INSTANCE;
            case 1:
                KotlinRuntime.checkParameter(filterConfigurator, "$this$applyInsetter");
                AppExtensions.applyStatusBarInsets(filterConfigurator);
                // Kind 1 always applies status-bar insets; navigation-bar insets apply only on
                // screens that are not large.
                if (!fragmentHost.isLargeScreen()) {
                    AppExtensions.applyNavigationBarInsets(filterConfigurator);
                }
                return Unit.INSTANCE;
            default:
                KotlinRuntime.checkParameter(filterConfigurator, "$this$applyInsetter");
                // Every other kind applies only navigation-bar insets, again skipped on large
                // screens.
                if (!fragmentHost.isLargeScreen()) {
                    AppExtensions.applyNavigationBarInsets(filterConfigurator);
                }
                return Unit.INSTANCE;
        }
    }
}
