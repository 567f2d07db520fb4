package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

/**
 * A screen's navigation arguments read on first use, under the name this screen's code gives
 * them; see NavArgsLazy.
 */
public final class LazyNavArgs extends NavArgsLazy {
    public LazyNavArgs(KClass navArgsClass, Function0 argumentProducer) {
        // All reading and caching is done by NavArgsLazy; this adds only the name.
        super(navArgsClass, argumentProducer);
    }
}
