package app.core;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;

/**
 * kotlin's FunctionAdapter for collectors that name the referenced function reference(); equality
 * of two adapters compares the functions they stand for.
 */
public interface FunctionReferenceProvider extends FunctionAdapter {
    Function reference();

    @Override
    default Function getFunctionDelegate() {
        return reference();
    }
}
