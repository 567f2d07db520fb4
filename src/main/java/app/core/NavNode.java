package app.core;

import android.os.Bundle;

import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A node of a navigation graph, read from a navigation resource: a screen or a nested graph.
 * It carries the actions that can be taken from it and the arguments it declares.
 */
public class NavNode {
    /**
     * 0 means no id, and NavGraphNode.addNode rejects such nodes.
     */
    public int id;
    /**
     * Set by NavGraphNode.addNode; it stays null for a node that was never added to a graph.
     */
    public NavGraphNode parent;
    public CharSequence label;
    // Action id to action; actions of a graph apply to every node inside it.
    public final Map<Integer, Action> actions = new LinkedHashMap<>();
    public final Map<String, Argument> arguments = new LinkedHashMap<>();
    // The uri patterns of its <deepLink> elements, e.g. "app://host/code/{code}".
    public final List<String> deepLinks = new ArrayList<>();

    /** One <action>: where it goes, and what it pops from the back stack first. */
    public static final class Action {
        public final int destinationId;
        public final int popUpTo;
        public final boolean popUpToInclusive;
        public final boolean launchSingleTop;
        public final Bundle defaultArguments;

        public Action(int destinationId, int popUpTo, boolean popUpToInclusive, boolean launchSingleTop, Bundle defaultArguments) {
            this.destinationId = destinationId;
            this.popUpTo = popUpTo;
            this.popUpToInclusive = popUpToInclusive;
            this.launchSingleTop = launchSingleTop;
            this.defaultArguments = defaultArguments;
        }
    }

    /** One <argument>: its type name, whether null is allowed, and its default value if any. */
    public static final class Argument {
        public final String type;
        public final boolean nullable;
        /**
         * Keeps "no default" apart from a default of null.
         */
        public final boolean hasDefault;
        public final Object defaultValue;

        public Argument(String type, boolean nullable, boolean hasDefault, Object defaultValue) {
            this.type = type;
            this.nullable = nullable;
            this.hasDefault = hasDefault;
            this.defaultValue = defaultValue;
        }
    }

    /** The action with this id here, or in the graphs around this node. */
    public final Action getAction(int actionId) {
        // Walks up through the parents, so the nearest declaration of an action id wins over one
        // in a graph around it.
        for (NavNode node = this; node != null; node = node.parent) {
            Action action = node.actions.get(actionId);
            if (action != null) {
                return action;
            }
        }
        return null;
    }

    /**
     * The node here or below (for a graph) whose deep link matches the request, with the values
     * its {placeholders} took: this node's own longest matching pattern, else the first child that
     * matches. With searchChildren false only this node's links count; {@code lastVisited} is
     * skipped when walking children.
     */
    public DeepLinkMatch matchDeepLink(DeepLinkRequest request, boolean searchChildren, NavGraphNode lastVisited) {
        DeepLinkMatch best = null;
        int bestLength = -1;
        if (request.uri != null) {
            String target = request.uri.buildUpon().query(null).fragment(null).build().toString();
            for (String link : deepLinks) {
                Bundle args = matchPattern(link, target);
                // Only a strictly longer pattern replaces the current match, so among matches of
                // equal length the first listed pattern stays.
                if (args != null && link.length() > bestLength) {
                    best = new DeepLinkMatch(this, args);
                    bestLength = link.length();
                }
            }
        }
        if (searchChildren && this instanceof NavGraphNode) {
            for (NavNode child : ((NavGraphNode) this).nodes.values()) {
                // lastVisited is not searched again here; the searches below it are made with no
                // skip.
                if (child == lastVisited) {
                    continue;
                }
                DeepLinkMatch childMatch = child.matchDeepLink(request, true, null);
                // A child's match counts only when this node's own links matched nothing, and a
                // later child never replaces an earlier child's match.
                if (childMatch != null && best == null) {
                    best = childMatch;
                }
            }
        }
        return best;
    }

    private static Bundle matchPattern(String pattern, String uri) {
        StringBuilder regex = new StringBuilder("^");
        ArrayList<String> names = new ArrayList<>();
        // Non-greedy, so "{a}/{b}" gives the two names a and b rather than the one name "a}/{b".
        Matcher placeholder = Pattern.compile("\\{(.+?)\\}").matcher(pattern);
        int last = 0;
        while (placeholder.find()) {
            // Literal text is quoted, so characters such as '.' or '?' in the pattern match only
            // themselves.
            regex.append(Pattern.quote(pattern.substring(last, placeholder.start())));
            // A placeholder takes one or more characters from a single path segment and never
            // crosses a slash.
            regex.append("([^/]+?)");
            names.add(placeholder.group(1));
            last = placeholder.end();
        }
        regex.append(Pattern.quote(pattern.substring(last))).append("$");
        Matcher matcher = Pattern.compile(regex.toString()).matcher(uri);
        if (!matcher.matches()) {
            return null;
        }
        Bundle args = new Bundle();
        for (int i = 0; i < names.size(); i++) {
            // Values are percent-decoded and always stored as strings, whatever type the argument
            // declares.
            args.putString(names.get(i), Uri.decode(matcher.group(i + 1)));
        }
        return args;
    }

    /**
     * The declared defaults under the given arguments. Missing required arguments (no default,
     * not nullable) make this throw, as navigating there would fail later.
     */
    public final Bundle addInDefaultArgs(Bundle args) {
        Bundle merged = new Bundle();
        for (Map.Entry<String, Argument> entry : arguments.entrySet()) {
            Argument argument = entry.getValue();
            // Defaults are put in first, so the supplied arguments override them.
            if (argument.hasDefault) {
                putValue(merged, entry.getKey(), argument.defaultValue);
            }
        }
        if (args != null) {
            // A supplied value wins over a default, and so does a supplied null.
            merged.putAll(args);
        }
        for (Map.Entry<String, Argument> entry : arguments.entrySet()) {
            Argument argument = entry.getValue();
            if (!merged.containsKey(entry.getKey()) && !argument.nullable && !argument.hasDefault) {
                throw new IllegalArgumentException("Required argument \"" + entry.getKey() + "\" of " + this + " is missing");
            }
        }
        return merged;
    }

    /**
     * Types not listed here are stored as their toString text, and a null value is stored as a
     * null string.
     */
    static void putValue(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    @Override
    public String toString() {
        // For example, id 0x2a with label Home prints "NavDestination(0x2a label=Home)".
        return getClass().getSimpleName() + "(0x" + Integer.toHexString(id) + (label != null ? " label=" + label : "") + ")";
    }
}
