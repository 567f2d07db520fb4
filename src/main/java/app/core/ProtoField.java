package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a property as a protobuf field. The encoders build instances in code (ProtobufTag) that
 * carry the field's tag, and find them by this type in a property's annotations.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ProtoField {
}
