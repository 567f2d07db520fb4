/*
 * Finds the screen a navigation graph opens on by following start destinations down through nested
 * graphs until a node that is not a graph is reached.
 */
package app.core;

public final class NavGraphs {
    private NavGraphs() {
    }

    /** The screen a graph opens on, following start destinations through nested graphs. */
    public static NavDestination findStartDestination(NavGraphNode graph) {
        NavNode node = graph;
        while (node instanceof NavGraphNode) {
            NavGraphNode current = (NavGraphNode) node;
            // Only direct children count, since searchParents is false; e.g. graph A starting at
            // nested graph B, which starts at screen C, yields C after two steps.
            node = current.findNode(current.startDestinationId, false);
            if (node == null) {
                throw new IllegalStateException("navigation destination 0x" + Integer.toHexString(current.startDestinationId)
                        + " is not a direct child of this NavGraph " + current);
            }
        }
        return (NavDestination) node;
    }
}
