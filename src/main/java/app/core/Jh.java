package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * Kotlin's exhaustive-when failure under the name the code throws: a value reached a branch
 * that no case of the switch covers.
 */
public final class Jh extends NoWhenBranchMatchedException {

    public Jh() {
        super();
    }

    public Jh(String message) {
        super(message);
    }
}
