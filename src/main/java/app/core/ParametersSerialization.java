package app.core;

import java.nio.charset.StandardCharsets;

/**
 * Key parameters (a key template) in serialized form: the type URL of the key type they make,
 * the serialized template and the output prefix type.
 */
public final class ParametersSerialization {
    public final String typeUrl;
    // The type URL's bytes, under which parameters parsers are registered.
    public final byte[] objectIdentifier;
    public final byte[] value;
    public final PrefixType outputPrefixType;

    public ParametersSerialization(String typeUrl, byte[] value, PrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        // Type URLs are plain ASCII; any other character would become '?'.
        this.objectIdentifier = typeUrl.getBytes(StandardCharsets.US_ASCII);
        this.value = value;
        this.outputPrefixType = outputPrefixType;
    }
}
