// Stand-in for androidx.navigation.NavController (with the library's FragmentNavigator): keeps
// the back stack of a navigation host, navigates by action or destination id along the graph,
// shows each screen's fragment in the host's container and tells listeners when the screen
// changes. Fields and short-named methods keep the names the app's code uses:
// a context, b activity, f deep link handled, g back stack, p destination listeners,
// n lifecycle owner, o view model, r lifecycle observer, d/e state to restore, l/m saved
// back stacks, u navigator provider, B inflater; f() current destination, g() screens on the back stack, h() graph, j() graph of the top
// screen, n() pop, q() pop down to an entry, addEntryToBackStack() push an entry, static d()
// find a node.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.core.BackStack;
import app.core.ChaChaState;
import app.core.ControllerViewModel;
import app.core.CoroutineContextHolder;
import app.core.LifecycleEvent;
import app.core.LifecycleOwner;
import app.core.LifecycleStateObserver;
import app.core.NavBackStackEntry;
import app.core.NavDestination;
import app.core.NavGraphNode;
import app.core.NavGraphs;
import app.core.NavNode;

public class NavController {
    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments);
    }

    public final Context a;
    public Activity b;
    public boolean f;
    public final BackStack g = new BackStack();
    public final CopyOnWriteArrayList<OnDestinationChangedListener> p = new CopyOnWriteArrayList<>();
    // Navigator state and back stack a restored host hands in before setGraph.
    public Bundle d;
    public Parcelable[] e;
    // Back stacks saved by id (destination id -> saved back stack id, id -> saved entries).
    public final LinkedHashMap<Integer, String> l = new LinkedHashMap<>();
    public final LinkedHashMap<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> m = new LinkedHashMap<>();
    // The stand-in shows fragment and dialog screens itself, so it is its own navigator provider.
    public final NavController u = this;
    public final Lazy<NavInflater> B = LazyKt.lazy(this::newInflater);

    private NavGraphNode graph;
    public LifecycleOwner n;
    private CoroutineContextHolder hostLifecycleState = CoroutineContextHolder.INITIALIZED;
    public ControllerViewModel o;
    // Where screens are shown: the host fragment's child FragmentManager and container id.
    private FragmentManager fragmentManager;
    private int containerId;
    // Screens whose fragment went in with a back stack record, by entry id; the first screen
    // has none and is removed by a plain transaction instead.
    private final ArrayList<String> entriesWithRecord = new ArrayList<>();
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            popBackStack();
        }
    };
    public final LifecycleStateObserver r = (source, event) -> {
        hostLifecycleState = event.getTargetState();
        if (graph != null) {
            for (NavBackStackEntry entry : new ArrayList<>(g)) {
                entry.setHostLifecycleState(hostLifecycleState);
            }
        }
    };

    private NavInflater newInflater() {
        return new NavInflater(a, u);
    }

    public NavController(Context context) {
        this.a = context;
        Context current = context;
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                b = (Activity) current;
                break;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
    }

    // ---- wiring done by the host ----

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == n) {
            return;
        }
        if (n != null) {
            n.getLifecycle().removeObserver(r);
        }
        n = owner;
        owner.getLifecycle().addObserver(r);
    }

    public void setOnBackPressedDispatcher(OnBackPressedDispatcher dispatcher) {
        if (n == null) {
            throw new IllegalStateException("You must call setLifecycleOwner() before calling setOnBackPressedDispatcher()");
        }
        onBackPressedCallback.remove();
        dispatcher.addCallback(n, onBackPressedCallback);
        updateOnBackPressedCallbackEnabled();
    }

    public void setViewModelStore(androidx.lifecycle.ViewModelStore viewModelStore) {
        ControllerViewModel model = new androidx.lifecycle.ViewModelProvider(viewModelStore, ControllerViewModel.FACTORY)
                .get(ControllerViewModel.class);
        if (model == o) {
            return;
        }
        if (!g.isEmpty()) {
            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
        }
        o = model;
    }

    public void setFragmentContainer(FragmentManager manager, int containerId) {
        this.fragmentManager = manager;
        this.containerId = containerId;
    }

    // ---- graph ----

    public void setGraph(int graphResId) {
        setGraph(B.getValue().inflate(graphResId), null);
    }

    public void setGraph(int graphResId, Bundle startDestinationArgs) {
        setGraph(B.getValue().inflate(graphResId), startDestinationArgs);
    }

    /** Replaces the graph: the old back stack goes and the new graph's start screen is shown. */
    public void setGraph(NavGraphNode newGraph, Bundle startDestinationArgs) {
        if (graph != null && !g.isEmpty()) {
            popEntries(g.size());
        }
        graph = newGraph;
        // A deep link wins over a saved back stack here; the library restores the saved one first
        // and reads a deep link only when none was restored.
        if (!f && b != null && handleDeepLink(b.getIntent())) {
            f = true;
            dispatchChanged();
            return;
        }
        if (e != null && restoreBackStack()) {
            dispatchChanged();
            return;
        }
        NavDestination start = NavGraphs.findStartDestination(newGraph);
        push(start, start.addInDefaultArgs(startDestinationArgs));
        dispatchChanged();
    }

    /**
     * Shows again the screens a saved back stack held, bottom first; false when a saved screen
     * is not in the graph, in which case the graph starts fresh.
     */
    private boolean restoreBackStack() {
        Parcelable[] saved = e;
        e = null;
        ArrayList<NavDestination> targets = new ArrayList<>();
        for (Parcelable parcelable : saved) {
            NavNode node = graph.findNodeDeep(((NavBackStackEntryState) parcelable).destinationId);
            // The graph starts fresh here when a saved screen is missing; the library throws
            // IllegalStateException instead.
            if (!(node instanceof NavDestination)) {
                return false;
            }
            targets.add((NavDestination) node);
        }
        if (targets.isEmpty()) {
            return false;
        }
        for (int i = 0; i < targets.size(); i++) {
            // Each screen returns with a new id and no saved state; the library keeps both, and
            // with the id the screen keeps its view models.
            push(targets.get(i), ((NavBackStackEntryState) saved[i]).args);
        }
        return true;
    }

    /**
     * The state setGraph can restore from after the host is re-created: the back stack's screens
     * with their arguments, the saved back stacks, and whether the deep link was handled.
     */
    public Bundle saveState() {
        // Always a Bundle here, even with nothing in it; the library returns null when there is
        // nothing to save.
        Bundle state = new Bundle();
        if (d != null) {
            state.putBundle("android-support-nav:controller:navigatorState", d);
        }
        if (!g.isEmpty()) {
            Parcelable[] backStack = new Parcelable[g.size()];
            for (int i = 0; i < g.size(); i++) {
                backStack[i] = new NavBackStackEntryState(g.get(i));
            }
            state.putParcelableArray("android-support-nav:controller:backStack", backStack);
        }
        if (!l.isEmpty()) {
            int[] destIds = new int[l.size()];
            ArrayList<String> ids = new ArrayList<>();
            int index = 0;
            for (java.util.Map.Entry<Integer, String> entry : l.entrySet()) {
                destIds[index++] = entry.getKey();
                ids.add(entry.getValue());
            }
            state.putIntArray("android-support-nav:controller:backStackDestIds", destIds);
            state.putStringArrayList("android-support-nav:controller:backStackIds", ids);
        }
        if (!m.isEmpty()) {
            ArrayList<String> stateIds = new ArrayList<>();
            for (java.util.Map.Entry<String, kotlin.collections.ArrayDeque<NavBackStackEntryState>> entry : m.entrySet()) {
                stateIds.add(entry.getKey());
                state.putParcelableArray("android-support-nav:controller:backStackStates:" + entry.getKey(),
                        entry.getValue().toArray(new Parcelable[0]));
            }
            state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
        }
        if (f) {
            state.putBoolean("android-support-nav:controller:deepLinkHandled", true);
        }
        return state;
    }

    /**
     * Opens the screens a relaunch intent from NavDeepLinkBuilder names (ids with their arguments),
     * bottom first. Returns false when the intent names none.
     */
    private boolean handleDeepLink(android.content.Intent intent) {
        Bundle extras = intent != null ? intent.getExtras() : null;
        int[] ids = extras != null ? extras.getIntArray(NavDeepLinkBuilder.KEY_DEEP_LINK_IDS) : null;
        // Only the id extras lead anywhere here; the library also matches the intent's URI against
        // the graph's deep links.
        if (ids == null || ids.length == 0) {
            return false;
        }
        ArrayList<Bundle> args = extras.getParcelableArrayList(NavDeepLinkBuilder.KEY_DEEP_LINK_ARGS);
        Bundle globalArgs = extras.getBundle(NavDeepLinkBuilder.KEY_DEEP_LINK_EXTRAS);
        ArrayList<NavDestination> targets = new ArrayList<>();
        for (int id : ids) {
            NavNode node = graph.findNodeDeep(id);
            if (node == null) {
                return false;
            }
            targets.add(node instanceof NavGraphNode ? NavGraphs.findStartDestination((NavGraphNode) node) : (NavDestination) node);
        }
        for (int i = 0; i < targets.size(); i++) {
            // The intent itself is not put in the arguments; the library adds it under its
            // deep-link-intent key.
            Bundle combined = new Bundle();
            if (globalArgs != null) {
                combined.putAll(globalArgs);
            }
            if (args != null && i < args.size() && args.get(i) != null) {
                combined.putAll(args.get(i));
            }
            push(targets.get(i), targets.get(i).addInDefaultArgs(combined));
        }
        return true;
    }

    public NavGraphNode getGraph() {
        if (graph == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        return graph;
    }

    public NavGraphNode h() {
        return getGraph();
    }

    /** The graph that holds the top screen of the given back stack (the root graph when empty). */
    public NavGraphNode j(BackStack backStack) {
        NavBackStackEntry top = backStack.lastOrNull();
        if (top == null || top.destination.parent == null) {
            return graph;
        }
        return top.destination.parent;
    }

    /**
     * The node with this id: {@code from} itself, or searched from it (inside it when it is a
     * graph and searchChildren, else in the graphs around it).
     */
    public static NavNode d(int destinationId, NavNode from, boolean searchChildren) {
        if (from == null) {
            return null;
        }
        if (from.id == destinationId) {
            return from;
        }
        NavGraphNode scope = from instanceof NavGraphNode ? (NavGraphNode) from : from.parent;
        if (scope == null) {
            return null;
        }
        return searchChildren ? findAnywhere(scope, destinationId) : scope.findNode(destinationId, true);
    }

    private static NavNode findAnywhere(NavGraphNode scope, int destinationId) {
        for (NavGraphNode current = scope; current != null; current = current.parent) {
            NavNode found = current.findNodeDeep(destinationId);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // ---- state ----

    public NavDestination getCurrentDestination() {
        NavBackStackEntry top = g.lastOrNull();
        return top != null ? top.destination : null;
    }

    public NavDestination f() {
        return getCurrentDestination();
    }

    public NavBackStackEntry getCurrentBackStackEntry() {
        return g.lastOrNull();
    }

    public NavBackStackEntry getPreviousBackStackEntry() {
        return g.size() >= 2 ? g.get(g.size() - 2) : null;
    }

    public NavBackStackEntry getBackStackEntry(int destinationId) {
        for (int i = g.size() - 1; i >= 0; i--) {
            if (g.get(i).destination.id == destinationId) {
                return g.get(i);
            }
        }
        throw new IllegalArgumentException("No destination with ID " + destinationId + " is on the NavController's back stack. The current destination is " + getCurrentDestination());
    }

    /** How many screens are on the back stack. */
    public int g() {
        return g.size();
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        p.add(listener);
        NavBackStackEntry top = g.lastOrNull();
        if (top != null) {
            listener.onDestinationChanged(this, top.destination, top.getArguments());
        }
    }

    public void removeOnDestinationChangedListener(OnDestinationChangedListener listener) {
        p.remove(listener);
    }

    // ---- navigation ----

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(NavDirections directions) {
        navigate(directions.getActionId(), directions.getArguments());
    }

    /**
     * Follows the action {@code resId} from the current screen (or goes to the destination with
     * that id): pops what the action says, then pushes the destination with the arguments.
     */
    public void navigate(int resId, Bundle args) {
        NavNode current = g.isEmpty() ? graph : g.last().destination;
        if (current == null) {
            throw new IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController " + this + ".");
        }
        NavNode.Action action = current.getAction(resId);
        int destinationId = resId;
        Bundle combined = null;
        if (action != null) {
            destinationId = action.destinationId;
            if (action.defaultArguments != null) {
                combined = new Bundle(action.defaultArguments);
            }
        }
        if (args != null) {
            if (combined == null) {
                combined = new Bundle();
            }
            combined.putAll(args);
        }
        if (destinationId == 0 && action != null && action.popUpTo != 0) {
            popBackStack(action.popUpTo, action.popUpToInclusive);
            return;
        }
        if (destinationId == 0) {
            throw new IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo");
        }
        NavNode node = d(destinationId, current, true);
        if (node == null) {
            String name = resourceName(destinationId);
            throw new IllegalArgumentException(action != null
                    ? "Navigation destination " + name + " referenced from action " + resourceName(resId) + " cannot be found from the current destination " + current
                    : "Navigation action/destination " + name + " cannot be found from the current destination " + current);
        }
        // Only the start screen goes on the back stack; the library puts the graph's own entry
        // under it as well.
        NavDestination target = node instanceof NavGraphNode ? NavGraphs.findStartDestination((NavGraphNode) node) : (NavDestination) node;
        if (action != null && action.popUpTo != 0) {
            popUpTo(action.popUpTo, action.popUpToInclusive);
        }
        if (action != null && action.launchSingleTop && !g.isEmpty() && g.last().destination == target) {
            // Already on top: the screen stays, with the new arguments for listeners.
            dispatchChanged();
            return;
        }
        push(target, target.addInDefaultArgs(combined));
        dispatchChanged();
    }

    private String resourceName(int id) {
        try {
            return a.getResources().getResourceName(id);
        } catch (android.content.res.Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    /** Goes up: the same as popping, since this host has no up-navigation into other tasks. */
    public boolean navigateUp() {
        if (g() == 1) {
            return false;
        }
        return popBackStack();
    }

    public boolean popBackStack() {
        if (g.isEmpty()) {
            return false;
        }
        NavDestination current = g.last().destination;
        return popBackStack(current.id, true);
    }

    public boolean n() {
        return popBackStack();
    }

    /** Pops every screen above the newest one with this id, and that one too when inclusive. */
    public boolean popBackStack(int destinationId, boolean inclusive) {
        boolean popped = popUpTo(destinationId, inclusive);
        if (popped) {
            dispatchChanged();
        }
        return popped;
    }

    private boolean popUpTo(int destinationId, boolean inclusive) {
        int index = -1;
        for (int i = g.size() - 1; i >= 0; i--) {
            NavDestination destination = g.get(i).destination;
            if (destination.id == destinationId || isInGraph(destination, destinationId)) {
                index = i;
                if (destination.id == destinationId) {
                    break;
                }
            }
        }
        if (index < 0) {
            return false;
        }
        int count = g.size() - index - (inclusive ? 0 : 1);
        if (count <= 0) {
            return false;
        }
        popEntries(count);
        return true;
    }

    /**
     * Pops the given entry and every entry above it (app.core.NavigateToEntry). With saveState the
     * popped entries are kept, under one new back stack id, as saveState() writes them out.
     */
    public void q(NavBackStackEntry entry, boolean saveState, ChaChaState options) {
        int index = g.indexOf(entry);
        if (index < 0) {
            return;
        }
        if (saveState) {
            String backStackId = UUID.randomUUID().toString();
            kotlin.collections.ArrayDeque<NavBackStackEntryState> states = new kotlin.collections.ArrayDeque<>();
            for (int i = g.size() - 1; i >= index; i--) {
                NavBackStackEntry popped = g.get(i);
                l.put(popped.destination.id, backStackId);
                states.addFirst(new NavBackStackEntryState(popped));
            }
            m.put(backStackId, states);
        }
        // The entries are destroyed and their view models cleared even with saveState; the library
        // keeps both for a saved back stack.
        popEntries(g.size() - index);
        dispatchChanged();
    }

    /**
     * Puts the entry (a new one for the destination and arguments when null) on top of the back
     * stack and shows it (app.core.NavBackStackAction, restoring a saved back stack). restored are
     * the saved entries coming back with it; the stand-in keeps no graph entries on the back
     * stack, so it needs none of them to place the entry.
     */
    public void addEntryToBackStack(NavDestination destination, Bundle args, NavBackStackEntry entry, java.util.List<?> restored) {
        NavBackStackEntry previous = g.lastOrNull();
        NavBackStackEntry top = entry != null ? entry : new NavBackStackEntry(a, destination, args, hostLifecycleState, o,
                UUID.randomUUID().toString(), null);
        g.add(top);
        if (fragmentManager != null) {
            showFragment(top, previous == null);
        }
        updateEntryStates();
        updateOnBackPressedCallbackEnabled();
        dispatchChanged();
    }

    private static boolean isInGraph(NavDestination destination, int graphId) {
        for (NavGraphNode parent = destination.parent; parent != null; parent = parent.parent) {
            if (parent.id == graphId) {
                return true;
            }
        }
        return false;
    }

    // ---- back stack and fragments ----

    private void push(NavDestination destination, Bundle args) {
        if (destination.className == null) {
            throw new IllegalStateException("Destination " + destination + " has no android:name");
        }
        NavBackStackEntry previous = g.lastOrNull();
        NavBackStackEntry entry = new NavBackStackEntry(a, destination, args, hostLifecycleState, o,
                UUID.randomUUID().toString(), null);
        g.add(entry);
        if (fragmentManager != null) {
            showFragment(entry, previous == null);
        }
        updateEntryStates();
        updateOnBackPressedCallbackEnabled();
    }

    private void showFragment(NavBackStackEntry entry, boolean initial) {
        String className = entry.destination.className;
        if (className.startsWith(".")) {
            className = a.getPackageName() + className;
        }
        Fragment fragment = Fragment.instantiate(a, className, entry.getArguments());
        if (entry.destination.isDialog) {
            if (!(fragment instanceof DialogFragment)) {
                throw new IllegalArgumentException("Dialog destination " + className + " is not an instance of DialogFragment");
            }
            ((DialogFragment) fragment).show(fragmentManager, entry.id);
            return;
        }
        // There is no check for a FragmentManager that already saved its state; the library's
        // navigator skips the navigation then.
        FragmentTransaction transaction = fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, fragment)
                .setPrimaryNavigationFragment(fragment);
        if (!initial) {
            transaction.addToBackStack(entry.id);
            entriesWithRecord.add(entry.id);
        }
        transaction.commit();
    }

    private void popEntries(int count) {
        for (int i = 0; i < count && !g.isEmpty(); i++) {
            NavBackStackEntry entry = g.remove(g.size() - 1);
            if (fragmentManager != null) {
                hideFragment(entry);
            }
            entry.setMaxLifecycle(CoroutineContextHolder.DESTROYED);
            if (o != null) {
                o.clear(entry.id);
            }
        }
        updateEntryStates();
        updateOnBackPressedCallbackEnabled();
    }

    private void hideFragment(NavBackStackEntry entry) {
        if (entry.destination.isDialog) {
            Fragment dialog = fragmentManager.findFragmentByTag(entry.id);
            if (dialog instanceof DialogFragment) {
                ((DialogFragment) dialog).dismissAllowingStateLoss();
            }
            return;
        }
        if (entriesWithRecord.remove(entry.id)) {
            fragmentManager.popBackStack(entry.id, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            Fragment shown = fragmentManager.findFragmentById(containerId);
            if (shown != null) {
                fragmentManager.beginTransaction().remove(shown).commit();
            }
        }
    }

    /** The top screen may be resumed, the ones below are only created. */
    private void updateEntryStates() {
        for (int i = 0; i < g.size(); i++) {
            NavBackStackEntry entry = g.get(i);
            entry.setHostLifecycleState(hostLifecycleState);
            // The screens under a dialog stay CREATED here; the library lets them be STARTED while
            // a dialog is on top.
            entry.setMaxLifecycle(i == g.size() - 1 ? CoroutineContextHolder.RESUMED : CoroutineContextHolder.CREATED);
        }
    }

    private void updateOnBackPressedCallbackEnabled() {
        onBackPressedCallback.setEnabled(g.size() > 1);
    }

    private void dispatchChanged() {
        NavBackStackEntry top = g.lastOrNull();
        if (top == null) {
            return;
        }
        for (OnDestinationChangedListener listener : p) {
            listener.onDestinationChanged(this, top.destination, top.getArguments());
        }
    }
}
