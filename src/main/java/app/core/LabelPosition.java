package app.core;

/**
 * Modes for how to position the label.
 */
public interface LabelPosition {
  /**
   * Values 0 to 3 are the only defined modes.
   */
  int LABEL_FLOATING = 0;

  int LABEL_WITHIN_BOUNDS = 1;

  int LABEL_GONE = 2;

  int LABEL_VISIBLE = 3;
}
