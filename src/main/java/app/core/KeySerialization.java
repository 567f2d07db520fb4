package app.core;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

/**
 * A key in its serialized form, as the key parsers read it: type URL, serialized value, material
 * kind, output prefix type and the id the key must carry (none for RAW keys).
 */
public final class KeySerialization {
    public final String typeUrl;
    // The type URL's bytes, under which parsers are registered.
    public final byte[] objectIdentifier;
    public final byte[] value;
    public final KeysetEntry.KeyMaterialType keyMaterialType;
    public final PrefixType outputPrefixType;
    public final Integer idRequirement;

    private KeySerialization(String typeUrl, byte[] value, KeysetEntry.KeyMaterialType keyMaterialType, PrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        // Parsers are registered under these bytes, so the same type URL always gives equal bytes.
        this.objectIdentifier = typeUrl.getBytes(StandardCharsets.US_ASCII);
        // The array is kept as given, not copied, so the caller must not change it afterwards.
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /** A RAW key must have no id requirement; every other prefix type needs one. */
    public static KeySerialization create(String typeUrl, byte[] value, KeysetEntry.KeyMaterialType keyMaterialType, PrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        // The constructor is private, so every instance has passed this check. A RAW key carries
        // no id, and every other prefix type must name the id its outputs carry.
        if (outputPrefixType == PrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new KeySerialization(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
