package app.core;

public abstract class Defaults {
  // The text of a field that has none yet (ProfileViewModel's FieldState).
  public static final String empty = "";

  public static int defaultSize() {
    // Every caller gets the same fixed size of 512.
    return 512;
  }
}
