/*
 * Exception type whose extra constructors build the message from an HTTP response or from an
 * object's runtime class name.
 */
package app.core;

public class CancellationException2 extends GetException {
    public CancellationException2() {
    }

    public CancellationException2(String message) {
        super(message);
    }

    public CancellationException2(String message, Throwable cause) {
        super(message, cause);
    }

    public CancellationException2(Throwable cause) {
        super(cause);
    }

    public CancellationException2(HttpResponse httpResponse) {
        // Gives a message such as "HTTP 404 Not Found", made from the raw response's status code
        // and reason text.
        super("HTTP " + httpResponse.rawResponse.code() + " " + httpResponse.rawResponse.message());
    }

    public CancellationException2(androidx.recyclerview.widget.o holder) {
        // Only the argument's runtime simple class name goes into the message.
        super("Not supported View Holder: " + holder.getClass().getSimpleName());
    }
}
