package app.core;

/**
 * Companion of QrCodeFragment; its request and bundle keys are constants of the fragment itself.
 */
public final class QrCodeFragmentCompanion {
}
