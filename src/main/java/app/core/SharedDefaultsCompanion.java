package app.core;

/**
 * The companion object of SharedDefaults (its Companion field); neither declares members.
 */
public final class SharedDefaultsCompanion {
}
