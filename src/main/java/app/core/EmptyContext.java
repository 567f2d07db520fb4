package app.core;

import kotlin.jvm.functions.Function2;

/**
 * The empty context: it holds no element, so lookups find nothing and adding a context gives that
 * context itself.
 */
public final class EmptyContext {
    public static final Composable EMPTY = new Composable() {
        @Override
        public Object fold(Object initial, Function2 operation) {
            return initial;
        }

        @Override
        public ErrorHandlerBase transform(Chainable key) {
            return null;
        }

        @Override
        public Composable compose(Chainable key) {
            return this;
        }

        @Override
        public Composable andThen(Composable other) {
            return other;
        }

        @Override
        public String toString() {
            return "EmptyCoroutineContext";
        }
    };
}
