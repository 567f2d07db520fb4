package app.core;

/**
 * Something that shows text (TextViewWrapper wraps a text view as one).
 */
public interface TextSource {
}
