/*
 * Holds a country name, country code and IP address and converts them with kotlinx.serialization.
 * The nested $serializer singleton describes three required string elements in a fixed order.
 * deserialize reads them in any order into locals, records which ones arrived in a bit mask and
 * passes both to the mask constructor, which rejects the result unless all three were present.
 * serialize writes the fields back through write$Self in the same index order.
 * Companion.serializer returns that singleton, and the three-argument constructor builds instances
 * in code.
 */
package com.caltarex.core.country;

import androidx.annotation.Keep;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import app.core.RuntimeUtils;
import app.core.ViewSetup;

@Serializable
@Keep
public final class CountryResponse {
    public static final Companion Companion = new Companion();
    private final String countryCode;
    private final String countryName;
    private final String ip;

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public KSerializer[] typeParametersSerializers() {
            return ViewSetup.EMPTY;
        }

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes follow addElement order: 0 is countryName, 1 is countryCode and 2 is
            // ip, and false marks each one as required. Decoding, encoding and childSerializers
            // all depend on this order.
            PluginGeneratedSerialDescriptor serialDescriptorBase = new PluginGeneratedSerialDescriptor("com.caltarex.core.country.CountryResponse", serializer, 3);
            serialDescriptorBase.addElement("countryName", false);
            serialDescriptorBase.addElement("countryCode", false);
            serialDescriptorBase.addElement("ip", false);
            descriptor = serialDescriptorBase;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public CountryResponse deserialize(Decoder decoder) {
            RuntimeUtils.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int mask = 0;
            boolean decoding = true;
            String countryName = null;
            String countryCode = null;
            String ip = null;
            while (decoding) {
                // The decoder returns -1 once the input has no more elements, which ends the loop.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex == 0) {
                        countryName = beginStructure.decodeStringElement(descriptor2, 0);
                        // Each field sets its own bit: countryName 1, countryCode 2, ip 4. A
                        // repeated field overwrites the earlier value and leaves the mask
                        // unchanged.
                        mask |= 1;
                    } else if (decodeElementIndex == 1) {
                        countryCode = beginStructure.decodeStringElement(descriptor2, 1);
                        mask |= 2;
                    } else if (decodeElementIndex != 2) {
                        // Any index outside 0 to 2 stops decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    } else {
                        ip = beginStructure.decodeStringElement(descriptor2, 2);
                        mask |= 4;
                    }
                } else {
                    decoding = false;
                }
            }
            // endStructure runs only after the loop finishes, so an unknown field throws before
            // the structure is closed.
            beginStructure.endStructure(descriptor2);
            return new CountryResponse(mask, countryName, countryCode, ip, null);
        }

        public void serialize(Encoder encoder, CountryResponse countryResponse) {
            RuntimeUtils.checkNotNullParameter(encoder, "encoder");
            RuntimeUtils.checkNotNullParameter(countryResponse, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            CountryResponse.write$Self$application_core_release(countryResponse, beginStructure, descriptor2);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (CountryResponse) value);
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Provides one StringSerializer per element, in the descriptor's index order.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }
    }

    public CountryResponse(int mask, String countryName, String countryCode, String ip, SerializationConstructorMarker serializationConstructorMarker) {
        // All three bits must be set. If ip is missing the mask is 1 | 2 = 3, and 3 & 7 = 3
        // differs from 7, so throwMissingFieldException is called with the mask, the expected 7
        // and the descriptor.
        if (7 != (mask & 7)) {
            RuntimeUtils.throwMissingFieldException(mask, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.ip = ip;
    }

    /**
     * Writes all three fields every time, in index order, so the output always holds every
     * element.
     */
    public static final void write$Self$application_core_release(CountryResponse countryResponse, CompositeEncoder output, SerialDescriptor serialDescriptor) {
        output.encodeStringElement(serialDescriptor, 0, countryResponse.countryName);
        output.encodeStringElement(serialDescriptor, 1, countryResponse.countryCode);
        output.encodeStringElement(serialDescriptor, 2, countryResponse.ip);
    }

    public final String getCountryCode() {
        return this.countryCode;
    }

    public final String getCountryName() {
        return this.countryName;
    }

    public final String getIp() {
        return this.ip;
    }

    /**
     * Builds an instance directly in code and checks each argument by name. The deserialization
     * path uses the mask constructor instead.
     */
    public CountryResponse(String countryName, String countryCode, String ip) {
        RuntimeUtils.checkNotNullParameter(countryName, "countryName");
        RuntimeUtils.checkNotNullParameter(countryCode, "countryCode");
        RuntimeUtils.checkNotNullParameter(ip, "ip");
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.ip = ip;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }
}
