/*
 * Three priority levels, and EventKeys.get configures one policy for each.
 */
package app.core;

public enum JobPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
