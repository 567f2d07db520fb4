/*
 * Holds a descriptor for unquoted JSON literals, built over the String serializer. It also holds a
 * cast helper that returns an element as a JsonPrimitive, or throws IllegalArgumentException
 * naming the element's Kotlin class.
 */
package app.core;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class JsonPrimitives {
    public static final kotlinx.serialization.descriptors.SerialDescriptor unquotedLiteralDescriptor = IoUtils.createDescriptor("kotlinx.serialization.json.JsonUnquotedLiteral", kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE));

    public static final JsonPrimitive toJsonPrimitive(JsonElement e) {
        if (!(e instanceof JsonPrimitive)) {
            throw new IllegalArgumentException("Element " + ClassReflection.getOrCreateKotlinClass(e.getClass()) + " is not a JsonPrimitive");
        }
        JsonPrimitive p = (JsonPrimitive) e;
        return p;
    }
}
