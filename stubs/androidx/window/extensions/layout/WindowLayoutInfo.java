// Stand-in for androidx.window.extensions.layout.WindowLayoutInfo (window extensions 1.x, shipped
// by the device): the display features (folds, hinges) of one window, as
// app.core.WindowLayoutConsumer receives them.
package androidx.window.extensions.layout;

import java.util.List;

public class WindowLayoutInfo {
    private final List<DisplayFeature> displayFeatures;

    public WindowLayoutInfo(List<DisplayFeature> displayFeatures) {
        this.displayFeatures = displayFeatures;
    }

    public List<DisplayFeature> getDisplayFeatures() {
        return displayFeatures;
    }
}
