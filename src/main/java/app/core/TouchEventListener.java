/*
 * Contract to handle touches, decide interception, and switch interception on or off.
 */
package app.core;

import android.view.MotionEvent;

public interface TouchEventListener {
    void handleTouchEvent(MotionEvent motionEvent);

    boolean shouldInterceptTouch(MotionEvent motionEvent);

    void setInterceptEnabled(boolean enabled);
}
