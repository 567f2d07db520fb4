package app.core;

import android.view.KeyEvent;

/**
 * Hands a key event to a window's own key handling, past any override (androidx's
 * KeyEventDispatcher.Component).
 */
public interface KeyEventHandler {
    boolean superDispatchKeyEvent(KeyEvent event);
}
