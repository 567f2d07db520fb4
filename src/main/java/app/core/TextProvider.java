/*
 * Declares a single method that supplies a text string on request.
 */
package app.core;

public interface TextProvider {
    String getText();
}
