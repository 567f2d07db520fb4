package app.core;

/**
 * Runs when the user picks "log in" in the restore sheet.
 */
public interface LoginListener extends Computation {
}
