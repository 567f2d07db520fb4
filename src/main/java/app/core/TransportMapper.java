/*
 * switching_field chooses what apply, getInterpolation and create do, while parseKey behaves the
 * same for every code. apply either serializes a record to bytes with the shared proto encoder or
 * queries a SQLite database for the transport contexts that have events. parseKey checks a
 * serialized XChaCha20-Poly1305 key and converts it into a key object. getInterpolation and create
 * hand off to static Transition and TransportRegistrar methods. The shared MAPPER_15 to MAPPER_19
 * instances use codes that no switch lists, so they take the default branch of every method.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.firebase.datatransport.TransportRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

/**
 * Shared implementation of several callbacks; {@code switching_field} selects the behaviour.
 */
public final class TransportMapper
        implements ErrorEventSource, DatabaseFunction, KeyParser, Interpolator, DependencyFactory, ValueMapper {
    /**
     * Fixed at construction; each method reads it on its own, so one code can pick a case in one
     * method and fall to the default in another.
     */
    public final int switching_field;

    public static final TransportMapper MAPPER_15 = new TransportMapper(15);
    public static final TransportMapper MAPPER_16 = new TransportMapper(16);
    public static final TransportMapper MAPPER_17 = new TransportMapper(17);
    public static final TransportMapper MAPPER_18 = new TransportMapper(18);
    public static final TransportMapper MAPPER_19 = new TransportMapper(19);

    public TransportMapper(int switching_field) {
        this.switching_field = switching_field;
    }

    @Override
    public Object apply(Object obj) {
        switch (switching_field) {
            case 0: {
                EncodableRecord record = (EncodableRecord) obj;
                ProtoBuilder encoder = ProtoEncoding.ENCODER;
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                try {
                    // An IOException is swallowed, so the method then returns whatever bytes were
                    // written before it.
                    encoder.encode(record, stream);
                } catch (IOException ignored) {
                }
                return stream.toByteArray();
            }
            default: {
                // Every non-zero code runs this query. Selecting DISTINCT with t._id among the
                // columns gives one row per context that has at least one event, even when
                // contexts share a backend name.
                Cursor cursor = ((SQLiteDatabase) obj).rawQuery(
                        "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                        new String[0]);
                ArrayList list;
                try {
                    list = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        ProtoBuilder builder = EventContext.builder();
                        // Column 0, the _id, only keeps rows distinct and is not copied into the
                        // builder.
                        builder.setBackendName(cursor.getString(1));
                        builder.priority = Priorities.fromValue(cursor.getInt(2));
                        String extras = cursor.getString(3);
                        // Extras are stored as Base64 text, and flag 0 is Base64.DEFAULT; a NULL
                        // column stays null rather than becoming an empty array.
                        builder.extras = extras == null ? null : Base64.decode(extras, 0);
                        list.add(builder.build());
                    }
                } finally {
                    // Closes the cursor even when decoding or building a row throws; the exception
                    // then propagates and no list is returned.
                    cursor.close();
                }
                return list;
            }
        }
    }

    @Override
    public CoroutineFactory parseKey(RequestEnvelope request) throws GeneralSecurityException {
        SecretKeyAccess access = SecretKeyAccess.INSECURE;
        // Any type URL other than the XChaCha20-Poly1305 key type is rejected before parsing.
        if (!((String) request.typeUrl).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
            throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
        }
        try {
            XChaChaKeyProto proto = XChaChaKeyProto.parseFrom((ByteSequence) request.value, ExtensionRegistryProvider.empty());
            // Only version 0 is accepted, so a key with version 1 fails here.
            if (proto.getVersion() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            OutputPrefixKind prefixKind = (OutputPrefixKind) request.outputPrefix;
            KeyVariant variant;
            // Switches on the enum ordinal, not the proto number. Ordinal 1 gives TINK, 2 and 4
            // both give CRUNCHY, 3 gives NO_PREFIX, and 0 or any other ordinal throws with the
            // proto number in the message.
            switch (prefixKind.ordinal()) {
                case 1:
                    variant = KeyVariant.TINK;
                    break;
                case 2:
                    variant = KeyVariant.CRUNCHY;
                    break;
                case 3:
                    variant = KeyVariant.NO_PREFIX;
                    break;
                case 4:
                    variant = KeyVariant.CRUNCHY;
                    break;
                default:
                    throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixKind.getNumber());
            }
            // The key bytes go through SecretBytes.copyFrom with SecretKeyAccess.INSECURE, and the
            // request's idRequirement is passed on unchanged.
            return XChaChaKey.create(variant, SecretBytes.copyFrom(proto.getKeyValue().toByteArray(), access),
                    (Integer) request.idRequirement);
        } catch (ProtoParseException e) {
            // A malformed key proto is reported as GeneralSecurityException, and the parse
            // exception is not attached.
            throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
        }
    }

    @Override
    public float getInterpolation(float snapshot) {
        // Codes 8 to 13 each pick a different Transition method; every other code, including 15 to
        // 19, uses b.
        switch (switching_field) {
            case 8:
                return Transition.a(snapshot);
            case 9:
                return Transition.h(snapshot);
            case 10:
                return Transition.f(snapshot);
            case 11:
                return Transition.e(snapshot);
            case 12:
                return Transition.c(snapshot);
            case 13:
                return Transition.g(snapshot);
            default:
                return Transition.b(snapshot);
        }
    }

    @Override
    public Object create(DependencyContainer container) {
        // Code 21 picks c and code 22 picks b; any other code uses a.
        switch (switching_field) {
            case 21:
                return TransportRegistrar.c(container);
            case 22:
                return TransportRegistrar.b(container);
            default:
                return TransportRegistrar.a(container);
        }
    }
}
