package app.core;

public final class EventExtensionHolder implements ObjectEncoder {
    public static final EventExtensionHolder instance = new EventExtensionHolder();

    static {
        FieldDescriptor.of("messagingClientEventExtension");
    }

    // Never encodes anything: null fails with a NullPointerException, any other value with a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
