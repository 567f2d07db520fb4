package app.core;

/**
 * Companion object of DarkModeOption. No caller reaches a member through it; it exists so the class's
 * static Companion field has its type.
 */
public final class EnumCompanion {
}
