/*
 * Contract for an object that can be cleared and that reports whether it is enabled and its label.
 */
package app.core;

public interface Labeled2 {
    void clear();

    boolean isEnabled();

    String getLabel();
}
