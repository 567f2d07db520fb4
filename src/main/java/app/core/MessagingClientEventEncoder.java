/*
 * Encodes a ClientEventHolder by adding its payload to the encoder context under one field
 * descriptor, named messagingClientEvent and carrying a ProtoField entry with tag 1. A single
 * shared instance is created when the class loads.
 */
package app.core;

import java.io.IOException;

public final class MessagingClientEventEncoder implements ObjectEncoder {
    public static final MessagingClientEventEncoder instance;
    public static final FieldDescriptor descriptor;

    static {
        MessagingClientEventEncoder messagingClientEventEncoder = new MessagingClientEventEncoder();
        instance = messagingClientEventEncoder;
        descriptor = new FieldDescriptor("messagingClientEvent", CodeUtils.unmodifiableCopy(CodeUtils.singletonMap(ProtoField.class, new ProtobufTag(1))));
    }

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((ObjectEncoderContext) obj2).add(descriptor, ((ClientEventHolder) obj).payload);
    }
}
