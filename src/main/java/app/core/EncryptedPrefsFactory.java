/*
 * Builds an encrypted SharedPreferences store named secure_prefs. It first defines a 256-bit
 * AES-GCM Android Keystore master key, checks the spec, and creates the key only if its alias is
 * not yet in the keystore. It then registers the deterministic and AEAD primitives and builds two
 * keysets, both stored in the same preference file and tied to that master key: an AES256-SIV
 * keyset that encrypts preference names and an AES256-GCM keyset that encrypts values. Every
 * failure, including checked keystore exceptions, reaches the caller unwrapped through
 * sneakyThrow.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;

import androidx.security.crypto.MasterKey$Builder;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.Arrays;

import javax.crypto.KeyGenerator;

public final class EncryptedPrefsFactory {
    public static final ReservedMarker2 Companion = new ReservedMarker2();

    public static SecurePrefs createEncryptedPrefs(Context context) {
        try {
            KeyStore instance;
            IntrinsicsShortcuts.m(context, "context");
            MasterKey$Builder builder = new MasterKey$Builder(context);
            // Building is rejected when the builder already holds a spec.
            if (builder.b != null) {
                throw new IllegalArgumentException("KeyScheme set after setting a KeyGenParamSpec");
            }
            // Purpose 3 combines encrypt and decrypt, as the purpose check below states; the key
            // alias comes from the builder.
            KeyGenParameterSpec build = new KeyGenParameterSpec.Builder(builder.a, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
            builder.b = build;
            if (build == null) {
                throw new NullPointerException("KeyGenParameterSpec was null after build() check");
            }
            // The following checks re-validate the built spec: a 256-bit size, GCM as the only
            // block mode, encrypt plus decrypt purposes and no padding. When user authentication
            // is required, the validity window must be at least one second, because per-operation
            // authentication is rejected.
            if (build.getKeySize() != 256) {
                StringBuilder sb = new StringBuilder();
                sb.append("invalid key size, want 256 bits got ");
                sb.append(build.getKeySize());
                sb.append(" bits");
                throw new IllegalArgumentException(sb.toString());
            }
            if (Arrays.equals(build.getBlockModes(), new String[]{"GCM"})) {
                if (build.getPurposes() != 3) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ");
                    sb2.append(build.getPurposes());
                    throw new IllegalArgumentException(sb2.toString());
                }
                if (!Arrays.equals(build.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("invalid padding mode, want NoPadding got ");
                    sb3.append(Arrays.toString(build.getEncryptionPaddings()));
                    throw new IllegalArgumentException(sb3.toString());
                }
                if (build.isUserAuthenticationRequired() && build.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                // Holding KeyGenLock.LOCK across the alias lookup and key generation keeps two
                // callers that use this lock from both generating a key for the same alias.
                synchronized (KeyGenLock.LOCK) {
                    String keystoreAlias = build.getKeystoreAlias();
                    instance = KeyStore.getInstance("AndroidKeyStore");
                    instance.load(null);
                    if (!instance.containsAlias(keystoreAlias)) {
                        try {
                            KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                            instance2.init(build);
                            instance2.generateKey();
                        } catch (ProviderException e4) {
                            // Keystore provider failures are rewrapped as
                            // GeneralSecurityException, so callers see a single checked security
                            // type.
                            throw new GeneralSecurityException(e4.getMessage(), e4);
                        }
                    }
                }
                String keystoreAlias2 = build.getKeystoreAlias();
                CryptoRegistry.registerWrapper(SivWrapper.INSTANCE);
                // The SIV key manager is registered only when the restricted flag is off; the
                // wrapper above is registered in either case.
                if (!KeyManagerFlags.restricted.get()) {
                    PrimitiveBinding[] bindings = {new PrimitiveBinding(DeterministicCipher.class, 6)};
                    CryptoRegistry.registerKeyManager(new SivKeyManager(KeyTemplateProto.class, bindings), true);
                }
                AeadSetup.register();
                Context applicationContext = context.getApplicationContext();
                KeysetManagerBuilder keysBuilder = new KeysetManagerBuilder();
                keysBuilder.keyTemplate = IntrinsicsShortcuts.w("AES256_SIV");
                // A null application context ends in the "need an Android context" error.
                if (applicationContext != null) {
                    keysBuilder.context = applicationContext;
                    keysBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_key_keyset__";
                    keysBuilder.prefFileName = "secure_prefs";
                    String keystoreAlias3 = keystoreAlias2;
                    String keysUri = StringHelpers.concat("android-keystore://", keystoreAlias3);
                    if (keysUri.startsWith("android-keystore://")) {
                        keysBuilder.masterKeyUri = keysUri;
                        ManagedKeyset keysManager = keysBuilder.build();
                        KeyHandle keysHandle;
                        synchronized (keysManager) {
                            keysHandle = keysManager.keyset.toHandle();
                        }
                        KeysetManagerBuilder valuesBuilder = new KeysetManagerBuilder();
                        valuesBuilder.keyTemplate = IntrinsicsShortcuts.w("AES256_GCM");
                        valuesBuilder.context = applicationContext;
                        valuesBuilder.keysetName = "__androidx_security_crypto_encrypted_prefs_value_keyset__";
                        valuesBuilder.prefFileName = "secure_prefs";
                        String valuesUri = StringHelpers.concat("android-keystore://", keystoreAlias3);
                        if (valuesUri.startsWith("android-keystore://")) {
                            valuesBuilder.masterKeyUri = valuesUri;
                            ManagedKeyset valuesManager = valuesBuilder.build();
                            KeyHandle valuesHandle;
                            synchronized (valuesManager) {
                                valuesHandle = valuesManager.keyset.toHandle();
                            }
                            // Preference names are encrypted deterministically, so the same name
                            // always maps to the same stored key and lookups keep working; values
                            // use randomized AES-GCM.
                            DeterministicCipher keyCipher = (DeterministicCipher) keysHandle.primitive(DeterministicCipher.class);
                            AeadCipher valueCipher = (AeadCipher) valuesHandle.primitive(AeadCipher.class);
                            SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("secure_prefs", 0);
                            return new SecurePrefs(sharedPreferences, valueCipher, keyCipher);
                        }
                        throw new IllegalArgumentException("key URI must start with android-keystore://");
                    }
                    throw new IllegalArgumentException("key URI must start with android-keystore://");
                }
                throw new IllegalArgumentException("need an Android context");
            } else {
                StringBuilder sb5 = new StringBuilder();
                sb5.append("invalid block mode, want GCM got ");
                sb5.append(Arrays.toString(build.getBlockModes()));
                throw new IllegalArgumentException(sb5.toString());
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only lets this method end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked keystore exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so any Throwable passes through
        // without being wrapped.
        throw (T) thrown;
    }
}
