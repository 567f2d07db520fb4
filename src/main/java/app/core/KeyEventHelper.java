package app.core;

/**
 * KeyListenerWrapper's key-down helper; the span deletion itself is SpanDeleteHelper's. The kind
 * is the number the wrapper builds it with.
 */
public final class KeyEventHelper {
    public final int kind;

    public KeyEventHelper(int kind) {
        this.kind = kind;
    }
}
