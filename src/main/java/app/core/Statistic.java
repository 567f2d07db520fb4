/*
 * Describes a named statistic that exposes a string key and an arbitrary value.
 */
package app.core;

public interface Statistic {
    String getKey();

    Object getValue();
}
