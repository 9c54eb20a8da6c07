// Stand-in for the Ads SDK's internal ChaCha20 cipher (Tink's nonce-based ChaCha20 base): the JDK's ChaCha20 does the work.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class gj1 {
    /** The block counter the payload starts at. */
    public final int b;
    private final byte[] key;

    public gj1(byte[] key, int initialCounter) {
        if (key.length != 32) {
            throw new IllegalArgumentException("The key length in bytes must be 32.");
        }
        this.key = key.clone();
        this.b = initialCounter;
    }

    /** Nonce length in bytes. */
    public int e() {
        return 12;
    }

    /** The 64-byte key stream block at the given counter. */
    public ByteBuffer f(int counter, byte[] nonce) throws GeneralSecurityException {
        return ByteBuffer.wrap(run(counter, nonce, new byte[64]));
    }

    public ByteBuffer b(int counter, byte[] nonce) throws GeneralSecurityException {
        return f(counter, nonce);
    }

    /** Writes input xor the key stream (from counter b) to output. */
    public void c(byte[] nonce, ByteBuffer output, ByteBuffer input) throws GeneralSecurityException {
        if (nonce.length != e()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + e());
        }
        byte[] data = new byte[input.remaining()];
        input.get(data);
        output.put(run(b, nonce, data));
    }

    // The JDK's own provider is asked for by name where it is present: another provider installed
    // ahead of it may read the counter differently.
    private byte[] run(int counter, byte[] nonce, byte[] data) throws GeneralSecurityException {
        Cipher cipher = Security.getProvider("SunJCE") != null ? Cipher.getInstance("ChaCha20", "SunJCE") : Cipher.getInstance("ChaCha20");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new ChaCha20ParameterSpec(nonce, counter));
        return cipher.doFinal(data);
    }
}
