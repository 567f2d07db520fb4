package app.core;

/**
 * Lets a held request go on.
 */
public interface RequestToken {
    void proceed();
}
