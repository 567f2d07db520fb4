package app.core;

/**
 * A receiver of one value; ActionDispatcher kind 5 hands it Unit.
 */
public interface ke {
    void h(Object value);
}
