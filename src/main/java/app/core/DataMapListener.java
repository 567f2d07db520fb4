package app.core;

import java.util.Map;

/**
 * Receives a map of data.
 */
public interface DataMapListener {
    /**
     * The map is a raw type, so its key and value types are unchecked.
     */
    void onDataMap(Map map);
}
