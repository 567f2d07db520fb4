/*
 * Holds two container views, open and expanded flags, and a width and height, with no behavior.
 */
package app.core;

import android.view.ViewGroup;

public final class LayoutState {
    public ViewGroup leftContainer;
    public ViewGroup rightContainer;
    public boolean isOpen;
    public boolean isExpanded;
    public int width;
    public int height;
}
