package app.core;

/**
 * Companion of BaseAuthFragment; its request key is the class's own constant.
 */
public final class BaseAuthFragmentCompanion {
}
