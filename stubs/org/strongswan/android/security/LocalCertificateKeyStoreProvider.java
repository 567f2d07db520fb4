// Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateKeyStoreProvider:
// the JCA provider of the "LocalCertificateStore" KeyStore, where the app adds its own CA
// certificates.
package org.strongswan.android.security;

import java.security.Provider;
import java.security.Security;

public final class LocalCertificateKeyStoreProvider extends Provider {
    public static final String NAME = "LocalCertificateKeyStoreProvider";
    public static final String KEYSTORE_TYPE = "LocalCertificateStore";

    @SuppressWarnings("deprecation")
    public LocalCertificateKeyStoreProvider() {
        super(NAME, 1.0, "KeyStore of CA certificates added by the app");
        put("KeyStore." + KEYSTORE_TYPE, LocalCertificateKeyStoreSpi.class.getName());
    }

    /**
     * Installs the provider once per JVM. A copy left by another class loader (a previous test
     * sandbox) is replaced, so KeyStore.getInstance reaches this loader's store.
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing != null && existing.getClass() == LocalCertificateKeyStoreProvider.class) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new LocalCertificateKeyStoreProvider());
    }
}
