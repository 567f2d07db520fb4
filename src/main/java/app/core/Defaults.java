package app.core;

public abstract class Defaults {
  public static int defaultSize() {
    // Every caller gets the same fixed size of 512.
    return 512;
  }
}
