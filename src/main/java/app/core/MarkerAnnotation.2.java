package app.core;

/**
 * Has no elements, so it is applied with no arguments.
 */
public @interface MarkerAnnotation {}
