package app.core;

/** A char of a string that is half of a surrogate pair without its other half. */
public final class MalformedSurrogateException extends IllegalArgumentException {
    public MalformedSurrogateException(int index, int length) {
        // Example message: "Unpaired surrogate at index 3 of 5".
        super("Unpaired surrogate at index " + index + " of " + length);
    }
}
