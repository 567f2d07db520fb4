/*
 * Keeps a pair of int values where UNDEFINED means "leave unchanged", with an optional swap.
 */
package app.core;

public final class PendingValues {
  public static final int UNDEFINED = Integer.MIN_VALUE;
  public int primary;
  public int secondary;
  public boolean hasValue;
  public boolean swapped;
  public int anchor;
  public int lastFirst;
  public int lastSecond;
  public int offset;

  /**
   * Raw arguments are always recorded, even UNDEFINED ones. For example, with swapped true,
   * update(UNDEFINED, 5) sets primary to 5 and leaves secondary as it was.
   */
  public final void update(int first, int second) {
    lastFirst = first;
    lastSecond = second;
    hasValue = true;
    if (swapped) {
      if (second != UNDEFINED) {
        primary = second;
      }
      if (first != UNDEFINED) {
        secondary = first;
      }
    } else {
      if (first != UNDEFINED) {
        primary = first;
      }
      if (second != UNDEFINED) {
        secondary = second;
      }
    }
  }
}
