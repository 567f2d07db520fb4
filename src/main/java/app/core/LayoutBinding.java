package app.core;

/**
 * A binding of one screen's layout; the views are public fields of the implementing class.
 */
public interface LayoutBinding extends Binding {
}
