package app.core;

/**
 * A function object that reports how many arguments it takes.
 */
public interface bB {
    int b();
}
