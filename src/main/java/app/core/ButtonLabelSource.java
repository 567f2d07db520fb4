package app.core;

/**
 * A view pair whose text view labels a button (implemented by ButtonTextPair).
 */
public interface ButtonLabelSource {
}
