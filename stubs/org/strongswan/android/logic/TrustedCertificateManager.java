// Stand-in for strongSwan's org.strongswan.android.logic.TrustedCertificateManager: the CA
// certificates the engine trusts, read from the system and user stores (where the platform has
// "AndroidCAStore") and from the app's LocalCertificateStore.
package org.strongswan.android.logic;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import org.strongswan.android.security.LocalCertificateKeyStoreProvider;

public final class TrustedCertificateManager {
    public enum TrustedCertificateSource {
        SYSTEM("system:"),
        USER("user:"),
        LOCAL("local:");

        private final String prefix;

        TrustedCertificateSource(String prefix) {
            this.prefix = prefix;
        }

        boolean owns(String alias) {
            return alias.startsWith(prefix);
        }
    }

    static {
        // The app opens the "LocalCertificateStore" KeyStore after touching this class.
        LocalCertificateKeyStoreProvider.install();
    }

    private static final TrustedCertificateManager INSTANCE = new TrustedCertificateManager();

    private Hashtable<String, X509Certificate> certificates = new Hashtable<>();
    private boolean reload = true;

    private TrustedCertificateManager() {
    }

    public static TrustedCertificateManager getInstance() {
        return INSTANCE;
    }

    // The next load() reads the stores again.
    public synchronized TrustedCertificateManager reset() {
        reload = true;
        return this;
    }

    public synchronized TrustedCertificateManager load() {
        if (!reload) {
            return this;
        }
        Hashtable<String, X509Certificate> loaded = new Hashtable<>();
        readStore("AndroidCAStore", loaded);
        readStore(LocalCertificateKeyStoreProvider.KEYSTORE_TYPE, loaded);
        certificates = loaded;
        reload = false;
        return this;
    }

    public synchronized X509Certificate getCACertificateFromAlias(String alias) {
        return certificates.get(alias);
    }

    public synchronized Hashtable<String, X509Certificate> getAllCACertificates() {
        return new Hashtable<>(certificates);
    }

    public synchronized Hashtable<String, X509Certificate> getCACertificates(TrustedCertificateSource source) {
        Hashtable<String, X509Certificate> result = new Hashtable<>();
        for (Map.Entry<String, X509Certificate> entry : certificates.entrySet()) {
            // Sources are told apart by alias prefix alone: the "system:" and "user:" names that
            // AndroidCAStore gives, and the "local:" names that LocalCertificateKeyStoreSpi gives.
            if (source.owns(entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    // A store the platform lacks (AndroidCAStore off Android) adds nothing.
    private static void readStore(String type, Hashtable<String, X509Certificate> into) {
        try {
            KeyStore store = KeyStore.getInstance(type);
            store.load(null, null);
            Enumeration<String> aliases = store.aliases();
            while (aliases.hasMoreElements()) {
                String alias = aliases.nextElement();
                Certificate certificate = store.getCertificate(alias);
                if (certificate instanceof X509Certificate) {
                    into.put(alias, (X509Certificate) certificate);
                }
            }
        } catch (Exception e) {
            // Unavailable store type or unreadable store.
        }
    }
}
