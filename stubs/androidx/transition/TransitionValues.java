// Stand-in for androidx.transition.TransitionValues (transition 1.5): the values a transition
// records for one view at the start or end of a scene change.
package androidx.transition;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class TransitionValues {
    public final Map<String, Object> values = new HashMap<>();
    public View view;

    public TransitionValues(View view) {
        this.view = view;
    }
}
