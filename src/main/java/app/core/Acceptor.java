/*
 * Single-method filter that decides whether one EventFile is accepted.
 */
package app.core;

public interface Acceptor {
    boolean accept(EventFile event);
}
