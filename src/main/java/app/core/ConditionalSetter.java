/*
 * A ValueSetter whose overwrite flag, fixed at construction, picks which of two write paths
 * setValue uses.
 */
package app.core;

public final class ConditionalSetter extends ValueSetter {
  public final boolean overwrite;

  public ConditionalSetter(Holder holder, boolean overwrite) {
    super(holder);
    this.overwrite = overwrite;
  }

  @Override
  public final void setValue(String str) {
    Checks.checkNotNullParameter(str, "value");
    // True goes through the parent's setValue; false calls write directly.
    if (overwrite) {
      super.setValue(str);
    } else {
      write(str);
    }
  }
}
