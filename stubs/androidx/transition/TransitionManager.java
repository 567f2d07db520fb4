// Stand-in for androidx.transition.TransitionManager (transition 1.5): beginDelayedTransition
// records the views under a scene root now and, at the next frame after the change, runs the
// transition from those values to the new ones.
package androidx.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionManager {
    private TransitionManager() {
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot) {
        beginDelayedTransition(sceneRoot, null);
    }

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A null transition falls back to ChangeBounds alone in this stub, while androidx uses
        // AutoTransition, which also fades views out and in.
        Transition running = transition != null ? transition.clone() : new ChangeBounds();
        HashMap<View, TransitionValues> start = new HashMap<>();
        capture(sceneRoot, running, start, true);
        ViewTreeObserver observer = sceneRoot.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                ViewTreeObserver vto = sceneRoot.getViewTreeObserver();
                if (vto.isAlive()) {
                    vto.removeOnPreDrawListener(this);
                }
                HashMap<View, TransitionValues> end = new HashMap<>();
                capture(sceneRoot, running, end, false);
                ArrayList<TransitionValues[]> pairs = new ArrayList<>();
                for (Map.Entry<View, TransitionValues> e : end.entrySet()) {
                    pairs.add(new TransitionValues[]{start.get(e.getKey()), e.getValue()});
                }
                running.play(sceneRoot, pairs);
                return true;
            }
        });
    }

    private static void capture(View view, Transition transition, HashMap<View, TransitionValues> out, boolean start) {
        TransitionValues values = new TransitionValues(view);
        if (start) {
            transition.captureStartValues(values);
        } else {
            transition.captureEndValues(values);
        }
        out.put(view, values);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                capture(group.getChildAt(i), transition, out, start);
            }
        }
    }
}
