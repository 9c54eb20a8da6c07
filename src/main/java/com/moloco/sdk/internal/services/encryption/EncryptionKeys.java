/*
 * Static factories for JCA crypto objects; each wraps a checked GeneralSecurityException in an
 * unchecked IllegalStateException.
 */
package com.moloco.sdk.internal.services.encryption;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/** The JDK crypto pieces the SDK encrypts with: an AES-GCM cipher, a key store and an AES key generator. */
public final class EncryptionKeys {
    public static Cipher createCipher() {
        try {
            // GCM needs no padding; the cipher comes back uninitialized, so callers init it with a
            // key and IV.
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyStore createKeyStore() {
        try {
            // Comes back unloaded; load must run before any key is read.
            return KeyStore.getInstance(KeyStore.getDefaultType());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static KeyGenerator createKeyProvider() {
        try {
            KeyGenerator generator = KeyGenerator.getInstance("AES");
            // Every generated key is 256 bits.
            generator.init(256);
            return generator;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
