package app.core;

import java.util.logging.Logger;

/**
 * What the future classes share: the logger they report to.
 */
public final class FutureSupport {
    public static final Logger log = Logger.getLogger("app.core.FutureSupport");

    /**
     * Holds only the static logger and is never instantiated.
     */
    private FutureSupport() {
    }
}
