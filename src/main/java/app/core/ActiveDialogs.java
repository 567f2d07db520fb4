package app.core;

import java.util.LinkedHashMap;

/**
 * The dismiss side of the showing-dialogs registry: the same map DialogRegistry fills on show, so
 * a dismissed dialog leaves it.
 */
public final class ActiveDialogs {
    /**
     * An alias, not a copy: a change through either name shows in both.
     */
    public static final LinkedHashMap dialogs = DialogRegistry.dialogs;

    private ActiveDialogs() {
    }
}
