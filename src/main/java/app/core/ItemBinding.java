package app.core;

/**
 * A binding of one list item's or row's layout; the views are public fields of the implementing
 * class.
 */
public interface ItemBinding extends Binding {
}
