/*
 * Serializer for JsonObject that treats it as a map from String keys to JsonElement values. One
 * shared INSTANCE is created at class load, and its descriptor is taken from JsonObject's own
 * serializer. Both directions first require a JSON encoder or decoder, then delegate to a built-in
 * map serializer.
 */
package app.core;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonObject;

public final class JsonObjectSerializer
implements KSerializer {
    public static final JsonObjectSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        JsonObjectSerializer jsonObjectSerializer;
        INSTANCE = jsonObjectSerializer = new JsonObjectSerializer();
        descriptor = JsonObject.Companion.serializer().getDescriptor();
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        // The result is unused; the call serves only to reject decoders that are not JSON
        // decoders.
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonDecoder(decoder);
        return new JsonObject((Map)kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), kotlinx.serialization.json.JsonElement.Companion.serializer()).deserialize(decoder));
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        // The cast throws ClassCastException for anything but a JsonObject; since JsonObject is
        // itself a Map, it is passed straight to the map serializer.
        JsonObject jsonObject = (JsonObject)value;
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonEncoder(encoder);
        kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(kotlinx.serialization.builtins.BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE), kotlinx.serialization.json.JsonElement.Companion.serializer()).serialize(encoder, jsonObject);
    }
}
