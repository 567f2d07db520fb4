package app.core;

/**
 * No retention is declared, so the default CLASS retention hides it from runtime reflection.
 * Has no elements, so it is applied with no arguments.
 */
public @interface MarkerAnnotation {
}
