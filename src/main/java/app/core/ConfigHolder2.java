/*
 * Makes ConfigHolderCompanion.INSTANCE reachable as the interface constant Companion.
 */
package app.core;

public interface ConfigHolder2 {
    ConfigHolderCompanion Companion = ConfigHolderCompanion.INSTANCE;
}
