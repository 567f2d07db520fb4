package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated lite messages. Each message class registers its default instance in its
 * static block and answers the numbered requests in invokeMethod; the numbers are one above the
 * generated switch's cases, since the switch decrements them first.
 */
public abstract class MessageBase implements SnapshotDescriptor {
    public static final int BUILD_MESSAGE_INFO = 3;
    public static final int NEW_MUTABLE_INSTANCE = 4;
    public static final int NEW_BUILDER = 5;
    public static final int GET_DEFAULT_INSTANCE = 6;

    /**
     * Concurrent, since message classes can be loaded and register on different threads.
     */
    private static final ConcurrentHashMap<Class, MessageBase> defaultInstances = new ConcurrentHashMap<>();

    protected MessageBase() {
    }

    public static void registerDefaultInstance(Class type, MessageBase defaultInstance) {
        // Registering the same class again replaces its default instance.
        defaultInstances.put(type, defaultInstance);
    }

    /** The registered default instance of a message class, or null before its class is loaded. */
    public static MessageBase getDefaultInstance(Class type) {
        return defaultInstances.get(type);
    }

    @Override
    public abstract Object invokeMethod(int method);

    public final Object newBuilderForType() {
        return invokeMethod(NEW_BUILDER);
    }

    public final MessageBase newMutableInstance() {
        return (MessageBase) invokeMethod(NEW_MUTABLE_INSTANCE);
    }

    public final MessageSchema getSchema() {
        return (MessageSchema) invokeMethod(BUILD_MESSAGE_INFO);
    }

    /**
     * Reads a message of the default instance's type from its serialized bytes. Each schema field
     * name keySize_ has the number of the class's KEY_SIZE_FIELD_NUMBER constant (else its place
     * in the schema: the first is field 1); int, long and boolean fields
     * read varints, bytes fields KeyInfo or ByteString, string fields UTF-8, and message fields are read
     * recursively. Key messages declare no extensions, so the registry is not consulted.
     */
    public static MessageBase parsePartialFrom(MessageBase defaultInstance, KeyInfo data, Object extensionRegistry) throws ProtoParseException {
        // A fresh mutable instance, so the registered default instance is never written.
        MessageBase message = defaultInstance.newMutableInstance();
        Map<Integer, Object> fields = data.protoFields();
        Object[] names = message.getSchema().fieldNames;
        for (int i = 0; i < names.length; i++) {
            int number = fieldNumber(message.getClass(), (String) names[i], i + 1);
            Object value = fields.get(number);
            // Fields absent from the data keep the new instance's defaults.
            if (value == null) {
                continue;
            }
            try {
                java.lang.reflect.Field field = message.getClass().getDeclaredField((String) names[i]);
                field.setAccessible(true);
                Class type = field.getType();
                if (type == int.class) {
                    field.setInt(message, KeyInfo.intField(fields, number));
                } else if (type == long.class) {
                    // A value that is not a Long leaves the field 0.
                    field.setLong(message, value instanceof Long ? (Long) value : 0L);
                } else if (type == boolean.class) {
                    // Any non-zero varint is true; a non-varint value is false.
                    field.setBoolean(message, value instanceof Long && (Long) value != 0L);
                } else if (type == KeyInfo.class) {
                    field.set(message, KeyInfo.bytesField(fields, number));
                } else if (type == ByteString.class) {
                    field.set(message, new ByteStringImpl(KeyInfo.bytesField(fields, number).toBytes()));
                } else if (type == String.class) {
                    field.set(message, new String(KeyInfo.bytesField(fields, number).toBytes(), java.nio.charset.StandardCharsets.UTF_8));
                } else if (MessageBase.class.isAssignableFrom(type)) {
                    // Loading the class runs its static block, which registers its default instance.
                    Class.forName(type.getName(), true, type.getClassLoader());
                    // Nested messages are parsed the same way, each from its own field's bytes.
                    field.set(message, parsePartialFrom(getDefaultInstance(type), KeyInfo.bytesField(fields, number), extensionRegistry));
                } else {
                    throw new ProtoParseException("Unsupported field type " + type.getName() + " in " + message.getClass().getName());
                }
            } catch (ReflectiveOperationException e) {
                // A schema name without a declared field of that name is an error, not a skipped
                // field.
                throw new IllegalStateException("No field " + names[i] + " in " + message.getClass().getName(), e);
            }
        }
        return message;
    }

    private static int fieldNumber(Class type, String name, int place) {
        // Example: keySize_ loses its trailing underscore, becomes key_Size, then
        // KEY_SIZE_FIELD_NUMBER.
        String constant = name.replaceAll("_$", "").replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(java.util.Locale.ROOT) + "_FIELD_NUMBER";
        try {
            return type.getField(constant).getInt(null);
        } catch (ReflectiveOperationException e) {
            // Without that constant the field's 1-based place in the schema is its number.
            return place;
        }
    }
}
