package app.core;

/**
 * The code's coroutine context: f adds a context, D removes the element under a key, l folds
 * the elements with an operation and w gets the element under a key.
 */
public interface Xj {
    Xj f(Xj context);

    Xj D(Wj key);

    Object l(Object initial, RA operation);

    Vj w(Wj key);
}
