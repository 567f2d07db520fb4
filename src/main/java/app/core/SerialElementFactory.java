package app.core;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The descriptor of one kind of JSON element, made when first asked for; kinds 16 to 20 are
 * primitive, null, literal, object and array.
 */
public final class SerialElementFactory implements Function0<Object> {
    /**
     * Only 16 to 20 are valid. Any other kind passes construction and throws only when invoked.
     */
    public final int kind;

    public SerialElementFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 16:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 17:
                // JsonNull is an object, so its serializer is reached through the instance, not a
                // companion.
                return JsonNull.INSTANCE.serializer().getDescriptor();
            case 18:
                // A literal is a primitive written as it is; it shares the primitive's form.
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 19:
                return JsonObject.Companion.serializer().getDescriptor();
            case 20:
                // Each call fetches the descriptor from the serializer again.
                return JsonArray.Companion.serializer().getDescriptor();
            default:
                throw new IllegalStateException("No JSON element kind " + this.kind);
        }
    }
}
