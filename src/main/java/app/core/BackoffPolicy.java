package app.core;

import kotlin.jvm.functions.Function0;

/**
 * Lazy initializers picked by kind; kind 3 makes UrlOpener's market package list.
 */
public final class BackoffPolicy implements Function0<Object> {
    public final int kind;

    public BackoffPolicy(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 3:
                return new MarketPackageList();
            default:
                // Only kind 3 is known. Any other kind fails when it is first read, not when it is
                // built.
                throw new IllegalStateException("No initializer of kind " + this.kind);
        }
    }
}
