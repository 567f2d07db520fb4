// Stand-in for strongSwan's org.strongswan.android.security.LocalCertificateKeyStoreSpi: a
// certificate-only KeyStore. Entries live in memory for the life of the process; the alias a
// caller gives is ignored and each certificate is named "local:" + the SHA-1 of its encoding.
package org.strongswan.android.security;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LocalCertificateKeyStoreSpi extends KeyStoreSpi {
    public static final String ALIAS_PREFIX = "local:";

    // Shared by every KeyStore instance of this type, as the real store shares its directory.
    private static final Map<String, X509Certificate> STORE = new LinkedHashMap<>();
    private static final Map<String, Date> CREATED = new LinkedHashMap<>();

    @Override
    public Key engineGetKey(String alias, char[] password) {
        return null;
    }

    @Override
    public Certificate[] engineGetCertificateChain(String alias) {
        return null;
    }

    @Override
    public Certificate engineGetCertificate(String alias) {
        synchronized (STORE) {
            return STORE.get(alias);
        }
    }

    @Override
    public Date engineGetCreationDate(String alias) {
        synchronized (STORE) {
            Date date = CREATED.get(alias);
            return date != null ? new Date(date.getTime()) : null;
        }
    }

    @Override
    public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Only CA certificates can be stored");
    }

    @Override
    public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
        throw new KeyStoreException("Only CA certificates can be stored");
    }

    @Override
    public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
        if (!(cert instanceof X509Certificate)) {
            throw new KeyStoreException("Only X.509 certificates can be stored");
        }
        // Adding the same certificate again lands on the same SHA-1 name, which overwrites the
        // entry but keeps the creation date of the first add.
        String name = aliasOf(cert);
        synchronized (STORE) {
            if (!STORE.containsKey(name)) {
                CREATED.put(name, new Date());
            }
            STORE.put(name, (X509Certificate) cert);
        }
    }

    @Override
    public void engineDeleteEntry(String alias) {
        synchronized (STORE) {
            STORE.remove(alias);
            CREATED.remove(alias);
        }
    }

    @Override
    public Enumeration<String> engineAliases() {
        synchronized (STORE) {
            return Collections.enumeration(new ArrayList<>(STORE.keySet()));
        }
    }

    @Override
    public boolean engineContainsAlias(String alias) {
        synchronized (STORE) {
            return STORE.containsKey(alias);
        }
    }

    @Override
    public int engineSize() {
        synchronized (STORE) {
            return STORE.size();
        }
    }

    @Override
    public boolean engineIsKeyEntry(String alias) {
        return false;
    }

    @Override
    public boolean engineIsCertificateEntry(String alias) {
        return engineContainsAlias(alias);
    }

    @Override
    public String engineGetCertificateAlias(Certificate cert) {
        try {
            String name = aliasOf(cert);
            return engineContainsAlias(name) ? name : null;
        } catch (KeyStoreException e) {
            return null;
        }
    }

    // Entries are kept in memory; there is nothing to write or read.
    @Override
    public void engineStore(OutputStream stream, char[] password) {
    }

    @Override
    public void engineLoad(InputStream stream, char[] password) {
    }

    private static String aliasOf(Certificate cert) throws KeyStoreException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(cert.getEncoded());
            // Each digest byte becomes two lowercase hex digits, so the 20-byte SHA-1 gives
            // "local:" followed by 40 characters.
            StringBuilder hex = new StringBuilder(ALIAS_PREFIX);
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException | CertificateEncodingException e) {
            throw new KeyStoreException(e);
        }
    }
}
