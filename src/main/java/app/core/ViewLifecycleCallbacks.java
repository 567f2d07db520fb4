package app.core;

import android.view.View;

/**
 * Base callbacks for binding views. onAttachView does nothing unless a subclass overrides it.
 */
public abstract class ViewLifecycleCallbacks {
    public void onAttachView(View view) {
    }

    public abstract void onBindView(View view);

    public abstract void onBindViewAt(int i, View view);
}
