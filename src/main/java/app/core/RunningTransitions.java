package app.core;

import android.view.ViewGroup;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The transitions running in each scene root; TransitionEndListener drops one from its root's
 * list when it is done with it.
 */
public final class RunningTransitions extends HashMap<ViewGroup, ArrayList<Transition>> {
}
