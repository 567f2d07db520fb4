package app.core;

/**
 * No retention is declared, so the default CLASS retention hides it from runtime reflection.
 */
public @interface MarkerAnnotation {
}
