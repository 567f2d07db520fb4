/*
 * Mutable edge rectangle; width and height subtract the edges without clamping, so they can go
 * negative.
 */
package app.core;

public final class Bounds {
  public int left;
  public int right;
  public int top;
  public int bottom;

  public final int height() {
    return bottom - top;
  }

  public final int width() {
    return right - left;
  }
}
