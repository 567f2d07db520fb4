package app.core;

/**
 * Companion of NumberInputView; the digit count is its MAX_NUMBER_LENGTH constant.
 */
public final class NumberInputCompanion {
}
