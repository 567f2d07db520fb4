/*
 * Base type for the app's checked exceptions, which subclasses specialise.
 */
package app.core;

public abstract class AppException extends Exception {
}
