package app.core;

import java.util.Map;

/**
 * Gives extra key/value data to send along.
 */
public interface ExtrasSource {
    Map getExtras();
}
