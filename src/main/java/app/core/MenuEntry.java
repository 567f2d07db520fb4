package app.core;

/**
 * The callback that a MenuHost's menu reports item selection to.
 */
public interface MenuEntry {
}
