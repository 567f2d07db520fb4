/*
 * Base for an action run through its one no-argument method, execute.
 */
package app.core;

public abstract class SimpleAction {
   public abstract void execute();
}
