/*
 * Reports the tag name "tspan" and returns its style field, which stays null until assigned.
 */
package app.core;

/** Describes a text span element. */
public final class TSpanElement extends TextContentElement implements StyledElement {

  public Style style;

  @Override
  public String tagName() {
    return "tspan";
  }

  @Override
  public Style getStyle() {
    return style;
  }
}
