package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The analytics definitions (install count and IP info APIs, network state, crash reporting), and
 * the one Analytics instance the app module hands out.
 */
public final class AnalyticsModule {
    public static final CompanionHolder Companion = new CompanionHolder();
    /**
     * The module is built once, when this class is first loaded, with DispatchLambda 0 supplying
     * its definitions.
     */
    public static final ModuleDefinition module = ModuleDefinition.module(false, new DispatchLambda(0));
    // The process-wide Analytics, made on first use.
    public static final Lazy<Analytics> instance$delegate = LazyKt.lazy(AnalyticsProvider::get);

    private AnalyticsModule() {
    }

    /**
     * The companion the definitions touch before reading the instance; it holds nothing.
     */
    public static final class CompanionHolder {
        private CompanionHolder() {
        }
    }
}
