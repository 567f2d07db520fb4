package app.core;

/**
 * What holds an activity for later use (ActivityHolder2 keeps one as given).
 */
public interface ActivityHolderIface {
}
