package app.core;

import java.util.List;

/**
 * Supplies the shortcuts a ShortcutsView shows.
 */
public interface ShortcutsProvider {
    /**
     * A raw List, so element types aren't checked at compile time.
     */
    List getShortcuts();
}
