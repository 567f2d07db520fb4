/*
 * Wraps another KeyListener so that the delete and forward-delete keys first go through
 * SpanDeleteHelper. Every other call, and any delete the helper does not handle, passes straight
 * to the wrapped listener.
 */
package app.core;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class KeyListenerWrapper implements KeyListener {
    public final KeyListener delegate;
    public final KeyEventHelper metaState;

    public KeyListenerWrapper(KeyListener keyListener) {
        KeyEventHelper helper = new KeyEventHelper(8);
        this.delegate = keyListener;
        this.metaState = helper;
    }

    @Override
    public final void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    @Override
    public final int getInputType() {
        return this.delegate.getInputType();
    }

    @Override
    public final boolean onKeyDown(View view, Editable editable, int i, KeyEvent keyEvent) {
        this.metaState.getClass();
        boolean result = false;
        // 67 is KEYCODE_DEL, 112 is KEYCODE_FORWARD_DEL.
        boolean handled = i != 67 ? i != 112 ? false : SpanDeleteHelper.handleDelete(editable, keyEvent, true) : SpanDeleteHelper.handleDelete(editable, keyEvent, false);
        // After the helper handles the key, one-shot meta state is cleared as it would be after
        // any consumed keypress.
        if (handled) {
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
        }
        // Short-circuiting means the wrapped listener never sees a delete that the helper already
        // handled; otherwise the wrapped listener's result decides.
        if (handled || this.delegate.onKeyDown(view, editable, i, keyEvent)) {
            result = true;
        }
        return result;
    }

    @Override
    public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    @Override
    public final boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }
}
