/*
 * Two shared Policy constants that differ only in their last constructor argument, 5 versus 4.
 */
package app.core;

public abstract class DefaultPolicies {
    public static final Policy defaultPolicy =
            new Policy(
                    false,
                    null,
                    1,
                    5);

    public static final Policy fallbackPolicy =
            new Policy(
                    false,
                    null,
                    1,
                    4);
}
