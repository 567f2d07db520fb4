/*
 * Bundles many small callbacks into one class, where the int type fixed at construction chooses
 * the behaviour inside every method that switches on it. Most of the code is parseKeyProto, which
 * turns a serialized Tink key record into a typed key object. It covers AES-CMAC, AES-EAX,
 * AES-GCM, AES-GCM-SIV, ChaCha20-Poly1305 and HMAC, after checking version, sizes and prefix type.
 * The other methods map VPN certificates to their profile UUID, end trace spans, build container
 * components, turn a Task into a fixed code and log failed purchase acknowledgements. Methods
 * without a switch act the same for every type.
 */
package app.core;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.strongswan.android.data.ManagedTrustedCertificate;
import org.strongswan.android.data.ManagedUserCertificate;

public final class ValueDispatcher implements ValueMapper, Continuation, SpanEndListener, ComponentInstanceProvider, KeyParser, InstanceFactory, CornerTransform, AcknowledgePurchaseResponseListener {
    /**
     * Selects the case in apply, parseKeyProto, createComponent and then; each switch sends
     * unmatched values to its default. For example, type 27 maps trusted certificates in apply but
     * falls through to HMAC parsing in parseKeyProto and to FirebaseInstallationsRegistrar in
     * createComponent.
     */
    public final int type;

    public ValueDispatcher(int type) {
        this.type = type;
    }

    /**
     * Rejects a null responseInfo through ParamChecks, naming it "it"; it reads nothing from the
     * object and returns nothing.
     */
    public static void checkNotNullParam(ResponseInfo responseInfo) {
        ParamChecks.checkNotNullParameter(responseInfo, "it");
    }

    /**
     * Only a FixedRectMeasurer is swapped, for a ClampedRectMeasurer built from its value; any
     * other measurer comes back unchanged, and so does null, because instanceof is false for null.
     */
    @Override
    public RectMeasurer wrapIfNeeded(RectMeasurer rectMeasurer) {
        // The value is not used.
        int ignored = MaskableFrameLayout.j;
        if (rectMeasurer instanceof FixedRectMeasurer) {
            FixedRectMeasurer fixedRectMeasurer = (FixedRectMeasurer) rectMeasurer;
            rectMeasurer = new ClampedRectMeasurer(fixedRectMeasurer.value);
        }
        return rectMeasurer;
    }

    /**
     * Type 27 reads the VPN profile UUID from a ManagedTrustedCertificate; every other type casts
     * obj to ManagedUserCertificate, so handing a dispatcher the other certificate class throws
     * ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.type) {
            case 27:
                return ((ManagedTrustedCertificate) obj).getVpnProfileUuid();
            default:
                return ((ManagedUserCertificate) obj).getVpnProfileUuid();
        }
    }

    /**
     * Spans that do not implement EndableSpan are accepted and left alone, so callers may pass any
     * TraceSpan; only a null span is refused, by the parameter check.
     */
    @Override
    public void endSpan(TraceSpan span) {
        ParamChecks.checkNotNullParameter(span, "span");
        EndableSpan endableSpan = span instanceof EndableSpan ? (EndableSpan) span : null;
        if (endableSpan != null) {
            endableSpan.end();
        }
    }

    /**
     * Every case follows one pattern. It checks the type URL in requestEnvelope.name, parses
     * requestEnvelope.payload, rejects any proto version but 0, validates sizes and maps the
     * PrefixType in requestEnvelope.metadata to a key variant. It then builds the key from the raw
     * bytes wrapped with the shared key access and the id requirement from requestEnvelope.cached.
     * Types 1 to 5 pick CMAC, EAX, GCM, GCM-SIV and ChaCha20-Poly1305; any other value parses an
     * HMAC key.
     */
    @Override
    public CoroutineFactory parseKeyProto(RequestEnvelope requestEnvelope) throws GeneralSecurityException {
        switch (this.type) {
            case 1:
                SharedInstances cmacKeyAccess = SharedInstances.keyAccess;
                // A wrong URL throws IllegalArgumentException from the else branch, outside the
                // try, so it reaches the caller as is rather than being rewritten as a parse
                // failure.
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        AesCmacKeyProto cmacKey = AesCmacKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (cmacKey.getVersion() == 0) {
                            // The parameters builder starts with the no-prefix variant and takes
                            // its key size from the byte length of the stored key value; the
                            // prefix variant is replaced further down.
                            KeyBuilder cmacParamsBuilder = new KeyBuilder(2, false);
                            cmacParamsBuilder.parameters = null;
                            cmacParamsBuilder.extra = null;
                            cmacParamsBuilder.idRequirement = KeyVariant.cmacNoPrefix;
                            cmacParamsBuilder.setKeySize(cmacKey.getKeyValue().size());
                            int tagSize = cmacKey.getParams().getTagSize();
                            // Tags of 10 to 16 bytes pass: 16 is accepted, 9 or 17 throw. This
                            // GeneralSecurityException is not one of the caught types, so its
                            // specific message reaches the caller.
                            if (tagSize < 10 || 16 < tagSize) {
                                throw new GeneralSecurityException(HashUtils.append("Invalid tag size for AesCmacParameters: ", tagSize));
                            } else {
                                cmacParamsBuilder.extra = tagSize;
                                // The prefix type is mapped only after the tag check, so a record
                                // bad in both ways reports the tag size.
                                cmacParamsBuilder.idRequirement = CmacVariants.fromPrefixType((PrefixType) requestEnvelope.metadata);
                                CmacParameters cmacParams = cmacParamsBuilder.buildCmacParameters();
                                // The key builder's fields are cleared and then filled: parameters
                                // first, then the wrapped key bytes in extra and the id
                                // requirement, overwriting the nulls set just above.
                                KeyBuilder cmacKeyBuilder = new KeyBuilder(1, false);
                                cmacKeyBuilder.extra = null;
                                cmacKeyBuilder.idRequirement = null;
                                cmacKeyBuilder.parameters = cmacParams;
                                cmacKeyBuilder.extra = OptionalAdapter.wrap(cmacKey.getKeyValue().toBytes(), cmacKeyAccess);
                                cmacKeyBuilder.idRequirement = (Integer) requestEnvelope.cached;
                                return cmacKeyBuilder.buildCmacKey();
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
            case 2:
                SharedInstances eaxKeyAccess = SharedInstances.keyAccess;
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        AesEaxKeyProto eaxKey = AesEaxKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (eaxKey.getVersion() == 0) {
                            // No-prefix is the default variant; the ordinal checks below keep it
                            // for ordinal 3.
                            KeyVariant eaxVariant = KeyVariant.eaxNoPrefix;
                            int eaxKeySize = eaxKey.getKeyValue().size();
                            // AES keys must be 16, 24 or 32 bytes; a 20 byte key throws
                            // InvalidAlgorithmParameterException, a GeneralSecurityException
                            // subclass that passes the catch untouched.
                            if (eaxKeySize == 16 || eaxKeySize == 24 || eaxKeySize == 32) {
                                int ivSize = eaxKey.getParams().getIvSize();
                                // The EAX IV size comes from the proto and must be 12 or 16 bytes;
                                // 8, for example, is rejected.
                                if (ivSize == 12 || ivSize == 16) {
                                    PrefixType eaxPrefixType = (PrefixType) requestEnvelope.metadata;
                                    // Ordinal 1 gives the prefixed variant, 2 and 4 the legacy
                                    // one, 3 keeps no-prefix; anything else, 0 included, throws
                                    // with the prefix type's code.
                                    int eaxOrdinal = eaxPrefixType.ordinal();
                                    if (eaxOrdinal != 1) {
                                        if (eaxOrdinal != 2) {
                                            if (eaxOrdinal != 3) {
                                                if (eaxOrdinal == 4) {
                                                    eaxVariant = KeyVariant.eaxLegacy;
                                                } else {
                                                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + eaxPrefixType.code());
                                                }
                                            }
                                        } else {
                                            eaxVariant = KeyVariant.eaxLegacy;
                                        }
                                    } else {
                                        eaxVariant = KeyVariant.eaxPrefixed;
                                    }
                                    // The third argument fixes the tag size at 16 bytes; the proto
                                    // supplies only key and IV sizes.
                                    AesEaxKeyManagerImpl eaxParams = new AesEaxKeyManagerImpl(eaxKeySize, ivSize, 16, eaxVariant);
                                    KeyBuilder eaxKeyBuilder = new KeyBuilder(3, false);
                                    eaxKeyBuilder.extra = null;
                                    eaxKeyBuilder.idRequirement = null;
                                    eaxKeyBuilder.parameters = eaxParams;
                                    eaxKeyBuilder.extra = OptionalAdapter.wrap(eaxKey.getKeyValue().toBytes(), eaxKeyAccess);
                                    eaxKeyBuilder.idRequirement = (Integer) requestEnvelope.cached;
                                    return eaxKeyBuilder.buildEaxKey();
                                } else {
                                    throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                                }
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(eaxKeySize)));
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesEaxcKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
            case 3:
                SharedInstances gcmKeyAccess = SharedInstances.keyAccess;
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        AesGcmKeyProto gcmKey = AesGcmKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (gcmKey.getVersion() == 0) {
                            KeyVariant gcmVariant = KeyVariant.gcmNoPrefix;
                            int gcmKeySize = gcmKey.getKeyValue().size();
                            // Same 16, 24 or 32 byte rule as EAX; no IV size is read for GCM.
                            if (gcmKeySize == 16 || gcmKeySize == 24 || gcmKeySize == 32) {
                                PrefixType gcmPrefixType = (PrefixType) requestEnvelope.metadata;
                                // Ordinal mapping matches EAX: 1 prefixed, 2 and 4 legacy, 3 no
                                // prefix, others throw.
                                int gcmOrdinal = gcmPrefixType.ordinal();
                                if (gcmOrdinal != 1) {
                                    if (gcmOrdinal != 2) {
                                        if (gcmOrdinal != 3) {
                                            if (gcmOrdinal == 4) {
                                                gcmVariant = KeyVariant.gcmLegacy;
                                            } else {
                                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmPrefixType.code());
                                            }
                                        }
                                    } else {
                                        gcmVariant = KeyVariant.gcmLegacy;
                                    }
                                } else {
                                    gcmVariant = KeyVariant.gcmPrefixed;
                                }
                                // IV and tag sizes are fixed at 12 and 16 bytes here instead of
                                // coming from the proto.
                                GcmParameters gcmParams = new GcmParameters(gcmKeySize, 12, 16, gcmVariant);
                                KeyBuilder gcmKeyBuilder = new KeyBuilder(4, false);
                                gcmKeyBuilder.extra = null;
                                gcmKeyBuilder.idRequirement = null;
                                gcmKeyBuilder.parameters = gcmParams;
                                gcmKeyBuilder.extra = OptionalAdapter.wrap(gcmKey.getKeyValue().toBytes(), gcmKeyAccess);
                                gcmKeyBuilder.idRequirement = (Integer) requestEnvelope.cached;
                                return gcmKeyBuilder.buildGcmKey();
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(gcmKeySize)));
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesGcmKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
            case 4:
                SharedInstances gcmSivKeyAccess = SharedInstances.keyAccess;
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKeyProto gcmSivKey = AesGcmSivKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (gcmSivKey.getVersion() == 0) {
                            KeyVariant gcmSivVariant = KeyVariant.gcmSivNoPrefix;
                            int gcmSivKeySize = gcmSivKey.getKeyValue().size();
                            // GCM-SIV takes 16 or 32 byte keys only, so a 24 byte key that GCM
                            // accepts is rejected here.
                            if (gcmSivKeySize == 16 || gcmSivKeySize == 32) {
                                PrefixType gcmSivPrefixType = (PrefixType) requestEnvelope.metadata;
                                int gcmSivOrdinal = gcmSivPrefixType.ordinal();
                                if (gcmSivOrdinal != 1) {
                                    if (gcmSivOrdinal != 2) {
                                        if (gcmSivOrdinal != 3) {
                                            if (gcmSivOrdinal == 4) {
                                                gcmSivVariant = KeyVariant.gcmSivLegacy;
                                            } else {
                                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + gcmSivPrefixType.code());
                                            }
                                        }
                                    } else {
                                        gcmSivVariant = KeyVariant.gcmSivLegacy;
                                    }
                                } else {
                                    gcmSivVariant = KeyVariant.gcmSivPrefixed;
                                }
                                // Only key size and variant configure GCM-SIV; no IV or tag size
                                // is passed.
                                GcmSivParameters gcmSivParams = new GcmSivParameters(gcmSivKeySize, gcmSivVariant);
                                KeyBuilder gcmSivKeyBuilder = new KeyBuilder(5, false);
                                gcmSivKeyBuilder.extra = null;
                                gcmSivKeyBuilder.idRequirement = null;
                                gcmSivKeyBuilder.parameters = gcmSivParams;
                                gcmSivKeyBuilder.extra = OptionalAdapter.wrap(gcmSivKey.getKeyValue().toBytes(), gcmSivKeyAccess);
                                gcmSivKeyBuilder.idRequirement = (Integer) requestEnvelope.cached;
                                return gcmSivKeyBuilder.buildGcmSivKey();
                            } else {
                                throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(gcmSivKeySize)));
                            }
                        } else {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing AesGcmSivKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
            case 5:
                SharedInstances chachaKeyAccess = SharedInstances.keyAccess;
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaChaKeyProto chachaKey = ChaChaKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (chachaKey.getVersion() == 0) {
                            // ChaCha20-Poly1305 has no size check in this method; the key bytes go
                            // straight to ChaChaKeys.create with the variant and id requirement.
                            PrefixType chachaPrefixType = (PrefixType) requestEnvelope.metadata;
                            int chachaOrdinal = chachaPrefixType.ordinal();
                            KeyVariant chachaVariant;
                            // Unlike the AES cases the variant has no default, so ordinal 3 is
                            // assigned explicitly; 1 gives prefixed, 2 and 4 legacy, other
                            // ordinals throw.
                            if (chachaOrdinal != 1) {
                                if (chachaOrdinal != 2) {
                                    if (chachaOrdinal == 3) {
                                        chachaVariant = KeyVariant.chachaNoPrefix;
                                    } else if (chachaOrdinal == 4) {
                                        chachaVariant = KeyVariant.chachaLegacy;
                                    } else {
                                        throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + chachaPrefixType.code());
                                    }
                                } else {
                                    chachaVariant = KeyVariant.chachaLegacy;
                                }
                            } else {
                                chachaVariant = KeyVariant.chachaPrefixed;
                            }
                            return ChaChaKeys.create(chachaVariant, OptionalAdapter.wrap(chachaKey.getKeyValue().toBytes(), chachaKeyAccess), (Integer) requestEnvelope.cached);
                        }
                        // Reached only for a version other than 0, since a version 0 key returns
                        // above.
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (ProtoParseException e) {
                        throw new GeneralSecurityException("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
            default:
                SharedInstances hmacKeyAccess = SharedInstances.keyAccess;
                if (((String) requestEnvelope.name).equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
                    try {
                        HmacKeyProto hmacKey = HmacKeyProto.parseFrom((KeyInfo) requestEnvelope.payload, ProtoExtensions.empty());
                        if (hmacKey.getVersion() == 0) {
                            // The four builder slots hold key size, tag size, hash type and
                            // variant, in that order; they are first cleared with no-prefix as the
                            // variant, then filled from the proto and the prefix type.
                            StateFlowHolder2 hmacParamsBuilder = new StateFlowHolder2();
                            hmacParamsBuilder.primary = null;
                            hmacParamsBuilder.secondary = null;
                            hmacParamsBuilder.tertiary = null;
                            hmacParamsBuilder.quaternary = KeyVariant.hmacNoPrefix;
                            hmacParamsBuilder.primary = hmacKey.getKeyValue().size();
                            hmacParamsBuilder.secondary = hmacKey.getParams().getTagSize();
                            // Hash and prefix conversions are left to HmacEnums, and no size or
                            // tag limit is checked in this method itself.
                            hmacParamsBuilder.tertiary = HmacEnums.toHashType(hmacKey.getParams().getHash());
                            hmacParamsBuilder.quaternary = HmacEnums.toVariant((PrefixType) requestEnvelope.metadata);
                            EncryptionParams hmacParams = hmacParamsBuilder.build();
                            KeyBuilder hmacKeyBuilder = new KeyBuilder(9, false);
                            hmacKeyBuilder.extra = null;
                            hmacKeyBuilder.idRequirement = null;
                            hmacKeyBuilder.parameters = hmacParams;
                            hmacKeyBuilder.extra = OptionalAdapter.wrap(hmacKey.getKeyValue().toBytes(), hmacKeyAccess);
                            hmacKeyBuilder.idRequirement = (Integer) requestEnvelope.cached;
                            return hmacKeyBuilder.buildHmacKey();
                        }
                        throw new GeneralSecurityException("Only version 0 keys are accepted");
                    } catch (ProtoParseException | IllegalArgumentException e) {
                        // IllegalArgumentException from HmacEnums or build is caught along with
                        // parse errors and reported as the same HmacKey parse failure.
                        throw new GeneralSecurityException("Parsing HmacKey failed");
                    }
                } else {
                    throw new IllegalArgumentException("Wrong type URL in call to HmacProtoSerialization.parseKey");
                }
        }
    }

    /**
     * Each call returns a new SessionValue whatever the type, so callers never share an instance
     * through this method.
     */
    @Override
    public Object get() {
        return new SessionValue();
    }

    /**
     * Type 6 builds a LibraryPublisher from every registered LibraryInfo, and 9, 10 and 11 return
     * the ScheduledExecutorService read from three ExecutorsRegistrar fields. Type 12 returns
     * SharedExecutor.INSTANCE, and any other type defers to FirebaseInstallationsRegistrar with
     * the same lookup.
     */
    @Override
    public Object createComponent(ComponentLookup containerProvider) {
        switch (this.type) {
            case 6:
                Set libraries = containerProvider.getAll(TypeKey.of(LibraryInfo.class));
                LibraryRegistry registry = LibraryRegistry.instance;
                // Double-checked creation of the shared LibraryRegistry: the unsynchronized read
                // skips locking once it exists, and the re-read inside the lock lets a thread that
                // lost the race reuse the registry another thread stored.
                if (registry == null) {
                    synchronized (LibraryRegistry.class) {
                        registry = LibraryRegistry.instance;
                        if (registry == null) {
                            registry = new LibraryRegistry(0);
                            LibraryRegistry.instance = registry;
                        }
                    }
                }
                return new LibraryPublisher(libraries, registry);
            case 9:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            case 10:
                return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
            case 11:
                return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
            case 12:
                LazyRef lazyExecutor = ExecutorsRegistrar.a;
                return SharedExecutor.INSTANCE;
            default:
                return FirebaseInstallationsRegistrar.a(containerProvider);
        }
    }

    /**
     * The task is never inspected: type 13 returns 403 and every other type -1, whether the task
     * succeeded, failed or was cancelled.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        switch (this.type) {
            case 13:
                return 403;
            default:
                return -1;
        }
    }

    /** Kind 22 listens for the outcome of a purchase acknowledgement. */
    @Override // com.android.billingclient.api.AcknowledgePurchaseResponseListener
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Forwards to the static overload so direct callers and this listener produce the same
        // warning.
        dispatch(billingResult);
    }

    /**
     * Nothing waits on an acknowledgement, so its outcome is only logged; a purchase it failed for
     * still reads acknowledged=false and is acknowledged again on the next call.
     */
    public static void dispatch(BillingResult billingResult) {
        // Any code other than OK produces one warning containing the result's text under the
        // BillingClient tag; OK is silent and nothing is thrown.
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("BillingClient", "Acknowledging the purchase failed: " + billingResult);
        }
    }

    // The same outcome as the app's billing client copy (PurchaseRepository) reports it.
    public static void dispatch(ResponseInfo result) {
        // ResponseInfo codes are compared with the billing library's OK constant, so they must use
        // that library's numbering for the check to hold.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("BillingClient", "Acknowledging the purchase failed: " + result);
        }
    }
}
