package app.core;

/**
 * What holds an activity for later use (AppCompatActivityHolder keeps one as given).
 */
public interface ActivityHolderIface {
}
