// Stand-in for androidx.window.extensions.layout.WindowLayoutComponent (window extensions 1.x, a
// library the device ships, not the app): hands an activity's window layout to a listener. This
// host ships no extensions (app.core.WindowLayoutProvider finds no WindowExtensionsProvider), so
// the interface only gives the type its checks and casts name.
package androidx.window.extensions.layout;

import android.app.Activity;

import java.util.function.Consumer;

public interface WindowLayoutComponent {
    void addWindowLayoutInfoListener(Activity activity, Consumer<WindowLayoutInfo> consumer);

    void removeWindowLayoutInfoListener(Consumer<WindowLayoutInfo> consumer);
}
