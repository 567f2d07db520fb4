package app.core;

import java.util.HashMap;

/**
 * Receives the map of values once it is ready.
 */
public interface ReadyMapListener {
    /**
     * A raw HashMap: neither key nor value types are checked here.
     */
    void onReadyMap(HashMap map);
}
