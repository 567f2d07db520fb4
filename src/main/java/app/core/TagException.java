/*
 * Checked exception that carries only a message.
 */
package app.core;

public final class TagException extends Exception {
    public TagException(String message) {
        super(message);
    }
}
