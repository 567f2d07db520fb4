package app.core;

/**
 * Runs when the user picks "restore purchase" in the restore sheet.
 */
public interface RestoreListener extends Computation {
}
