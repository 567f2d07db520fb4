package app.core;

public interface ViewFactory extends ValueSource {
  /**
   * Builds a source for the given context with the stated capacity and overflow handling.
   */
  ValueSource create(CallContext context, int capacity, OverflowPolicy overflow);
}
