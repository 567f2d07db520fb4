package app.core;

/**
 * A failure tied to a named element (a type, a field); the message starts with that name so it
 * can be found in a log without the stack trace.
 */
public final class NamedException extends Exception {
    public final NamedBase type;

    public NamedException(NamedBase type, String message) {
        // E.g. type Foo with "bad tag" gives "Foo: bad tag"; without a type, the message alone.
        super(type == null ? message : type.name + ": " + message);
        this.type = type;
    }
}
