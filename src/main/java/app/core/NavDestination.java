package app.core;

/**
 * A screen of a navigation graph: the fragment class (or dialog fragment) shown for it.
 */
public class NavDestination extends NavNode {
    /**
     * The name of the fragment class to show; null until it is set.
     */
    public String className;
    // True for a <dialog> destination, shown as a dialog over the screen below.
    public boolean isDialog;
}
