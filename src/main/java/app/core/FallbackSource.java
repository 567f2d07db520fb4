/*
 * Declares no members of its own beyond what CoroutinesConfig provides.
 */
package app.core;

public final class FallbackSource extends CoroutinesConfig {

}
