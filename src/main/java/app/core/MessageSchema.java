package app.core;

import java.lang.reflect.Field;

/**
 * The field layout of one message type: its default instance, the encoded info string and the
 * names of its fields in field-number order. Builders copy messages field by field through it.
 */
public final class MessageSchema implements MessageMetadata {
    public final MessageBase defaultInstance;
    public final String info;
    public final Object[] fieldNames;

    public MessageSchema(MessageBase defaultInstance, String info, Object[] fieldNames) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.fieldNames = fieldNames;
    }

    /** Copies every field the schema names from source into target (both of this type). */
    public void mergeFrom(MessageBase target, MessageBase source) {
        // A null source leaves target as it is, and copying a message onto itself would change
        // nothing.
        if (source == null || source == target) {
            return;
        }
        for (Object name : fieldNames) {
            try {
                // getDeclaredField finds only fields declared on target's own class, so an
                // inherited name throws IllegalStateException.
                Field field = target.getClass().getDeclaredField((String) name);
                field.setAccessible(true);
                // References are copied as they are, so mutable field values end up shared by both
                // messages.
                field.set(target, field.get(source));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No field " + name + " in " + target.getClass().getName(), e);
            }
        }
    }
}
