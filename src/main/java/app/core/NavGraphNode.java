package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A navigation graph: its nodes by id and the one it starts at. Graphs nest; a nested graph is
 * itself a node of its parent.
 */
public final class NavGraphNode extends NavDestination {
    public static int stable;

    public int startDestinationId;
    public final Map<Integer, NavNode> nodes = new LinkedHashMap<>();

    public final void addNode(NavNode node) {
        // Id 0 counts as unset, and a node without an id could never be found by id.
        if (node.id == 0) {
            throw new IllegalArgumentException("Destinations must have an id. Call setId() or include an android:id in your navigation XML.");
        }
        // A child with the graph's own id would be hidden, because findNodeDeep checks the graph's
        // id first and returns the graph.
        if (node.id == id) {
            throw new IllegalArgumentException("Destination " + node + " cannot have the same id as graph " + this);
        }
        // Adding an id that is already here replaces the old node. The LinkedHashMap keeps the id
        // at its first insertion position.
        node.parent = this;
        nodes.put(node.id, node);
    }

    /** The node with this id in this graph or, when searchParents, in the graphs around it. */
    public final NavNode findNode(int nodeId, boolean searchParents) {
        NavNode node = nodes.get(nodeId);
        if (node != null) {
            return node;
        }
        if (searchParents && parent != null) {
            return parent.findNode(nodeId, true);
        }
        return null;
    }

    /** The node with this id anywhere below this graph. */
    public final NavNode findNodeDeep(int nodeId) {
        if (id == nodeId) {
            return this;
        }
        NavNode node = nodes.get(nodeId);
        if (node != null) {
            return node;
        }
        // Depth-first in insertion order, so the first nested graph that holds the id wins.
        for (NavNode child : nodes.values()) {
            if (child instanceof NavGraphNode) {
                NavNode found = ((NavGraphNode) child).findNodeDeep(nodeId);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
