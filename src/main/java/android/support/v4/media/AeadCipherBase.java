/*
 * Holds two untyped slots, primary and secondary, whose contents depend on which constructor ran;
 * each group of methods casts them back to the types its constructor stored, so methods must only
 * be called on an instance built the matching way. The byte[]/int constructor stores two ciphers
 * for encrypt, decrypt and decryptChaCha20. Those methods derive a MAC key from the secondary
 * cipher, authenticate through buildMacInput, and run the data through the primary cipher. The int
 * constructor prepares a lock for lazy MD5 creation, a future for the callback and failure
 * methods, a map plus converter for the typed getters, or a SubscriptionBridge. The remaining
 * constructors serve submit and buildUrl.
 */
package android.support.v4.media;

import checks.ArgumentChecks;

import com.google.android.gms.ads.internal.client.zzba;
import com.google.android.gms.ads.internal.util.zzg;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.fu1;
import com.google.android.gms.internal.ads.gj1;
import com.google.android.gms.internal.ads.pm;
import com.google.android.gms.internal.ads.s10;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.t10;
import com.google.android.gms.internal.ads.u91;
import com.google.android.gms.internal.ads.v10;
import com.google.android.gms.internal.ads.vm;
import com.google.android.gms.internal.ads.vp0;
import com.google.android.gms.internal.ads.w0;
import com.google.android.gms.internal.ads.x10;
import com.google.android.gms.internal.ads.y10;
import com.google.android.gms.internal.ads.zr1;
import com.google.android.gms.internal.firebase_auth_api.m0_2;
import com.google.android.gms.internal.firebase_auth_api.pb_2;
import com.google.android.gms.internal.firebase_auth_api.u0;
import com.google.android.gms.internal.firebase_auth_api.za_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import errors.StateChecks;

import io.bidmachine.media3.extractor.mp4.k_2;
import io.bidmachine.rendering.internal.f0_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

public abstract class AeadCipherBase {
    /**
     * Holds a data cipher, settings, base URL, future, map, MD5 digest or SubscriptionBridge,
     * depending on the constructor; it stays null after the no-argument constructor and after
     * selector 1 until getMd5Digest fills it.
     */
    public Object primary;
    /**
     * Companion slot: key cipher, executor source, client, AtomicInteger, converter or lock
     * object; left unset by the no-argument constructor and by the selector's default case.
     */
    public Object secondary;

    public AeadCipherBase() {
    }

    public AeadCipherBase(pb_2 source, zzg settings) {
        this.secondary = source;
        this.primary = settings;
    }

    public AeadCipherBase(String baseUrl, w0 client) {
        this.primary = baseUrl;
        this.secondary = client;
    }

    /**
     * Selector 7 builds both ciphers with createKeyCipher, and any other value uses createCipher.
     * In both cases the first argument is 1 for primary and 0 for secondary, and a false check
     * result fails with the FIPS message.
     */
    public AeadCipherBase(byte[] key, int i) {
        switch (i) {
            case 7:
                if (!com.google.android.gms.ads.internal.util.client.a_2.d(1)) {
                    StateChecks.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
                    // Reached only if StateChecks.fail returns without throwing.
                    throw null;
                }
                this.primary = createKeyCipher(1, key);
                this.secondary = createKeyCipher(0, key);
                return;
            default:
                if (!fu1.u(1)) {
                    StateChecks.fail("Can not use ChaCha20Poly1305 in FIPS-mode.");
                    throw null;
                }
                this.primary = createCipher(1, key);
                this.secondary = createCipher(0, key);
                return;
        }
    }

    // The selector decides which pair of values the two fields hold.
    public AeadCipherBase(int i) {
        // Selector 1 pairs a null digest with a lock for getMd5Digest. Selector 2 pairs a future
        // with a counter and registers vp0 on it through executor t10.h. Selector 8 pairs a map
        // with converter k_2(20) for the getters. Any other value stores the SubscriptionBridge
        // that MediaBrowserConnection hands to MediaBrowser.
        switch (i) {
            case 1:
                this.primary = null;
                this.secondary = new Object();
                return;
            case 2:
                v10 future = new v10();
                this.primary = future;
                this.secondary = new AtomicInteger(0);
                vp0 listener = new vp0(this, 12);
                s10 executor = t10.h;
                future.addListener(new sf1(0, future, listener), executor);
                return;
            case 8:
                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                k_2 converter = new k_2(20);
                this.primary = concurrentHashMap;
                this.secondary = converter;
                return;
            default:
                this.primary = new SubscriptionBridge(this);
                return;
        }
    }

    // Associated data and ciphertext, each zero-padded to 16 bytes, followed by both lengths in little-endian order.
    public static byte[] buildMacInput(ByteBuffer byteBuffer, byte[] associatedData) {
        // Example: 5 bytes of associated data pad to 16, and 20 remaining ciphertext bytes leave a
        // tail of 4 and pad to 32. That puts lengthsOffset at 48 and makes the array 64 bytes,
        // ending in two 8-byte longs, 5 then 20.
        int paddedAadLength = (associatedData.length % 16 == 0)
                ? associatedData.length
                : associatedData.length + 16 - associatedData.length % 16;
        int remaining = byteBuffer.remaining();
        int tail = remaining % 16;
        int lengthsOffset = (tail == 0 ? remaining : remaining + 16 - tail) + paddedAadLength;
        // A freshly allocated ByteBuffer is zero-filled, so moving ahead with position() is what
        // produces the padding bytes.
        ByteBuffer order = ByteBuffer.allocate(lengthsOffset + 16).order(ByteOrder.LITTLE_ENDIAN);
        order.put(associatedData);
        ((Buffer) order).position(paddedAadLength);
        // This consumes byteBuffer up to its limit; callers either rewind it afterwards or rely on
        // its moved position.
        order.put(byteBuffer);
        ((Buffer) order).position(lengthsOffset);
        order.putLong(associatedData.length);
        order.putLong(remaining);
        return order.array();
    }

    /**
     * A missing key defaults to Integer 0, and a null from the converter's l also yields 0.
     */
    public int getInt(String key) {
        Integer num = ((k_2) secondary).l(lookup(key, 0));
        if (num != null) {
            return num;
        }
        return 0;
    }

    /**
     * Backs all three getters and needs the selector-8 map in primary; a null key makes
     * ConcurrentHashMap throw NullPointerException.
     */
    public Object lookup(Object key, Object defaultValue) {
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.primary;
        return concurrentHashMap.containsKey(key) ? concurrentHashMap.get(key) : defaultValue;
    }

    /**
     * A stored Boolean is returned as is. Anything else is turned to text by the converter's
     * resolver and parsed with Boolean.valueOf, which gives true only for "true" in any case. A
     * null value or null text falls back to defaultValue.
     */
    public boolean getBoolean(String key, boolean defaultValue) {
        k_2 converter = (k_2) secondary;
        Object value = lookup(key, defaultValue);
        f0_2 resolver = (f0_2) converter.b;
        Boolean result = null;
        if (value != null) {
            Boolean direct = value instanceof Boolean ? (Boolean) value : null;
            if (direct != null) {
                result = direct;
            } else {
                String text = resolver.u(value);
                if (text != null) {
                    try {
                        result = Boolean.valueOf(text);
                    } catch (Exception e) {
                        io.bidmachine.core.a_2.i(e);
                    }
                }
            }
        }
        if (result != null) {
            return result.booleanValue();
        }
        return defaultValue;
    }

    /**
     * A missing key reaches the converter's A as null.
     */
    public String getString(String key) {
        return ((k_2) secondary).A(lookup(key, null));
    }

    public abstract void onInit();

    public abstract void onStart();

    public abstract void onStop();

    public abstract gj1 createCipher(int i, byte[] key);

    public abstract gj1 createKeyCipher(int i, byte[] key);

    /**
     * secondary must be an Executor. The runnable u0 carries this instance, the request and the
     * completion source, and the returned Task belongs to that same source, so it completes only
     * when the source is set.
     */
    public Task submit(m0_2 request) {
        TaskCompletionSource source = new TaskCompletionSource();
        u0 task = new u0();
        task.a = this;
        task.b = request;
        task.c = source;
        ((Executor) this.secondary).execute(task);
        return source.getTask();
    }

    public String buildUrl(String path, String apiKey) {
        // primary must be the base URL String from the (String, w0) constructor; the helper
        // receives it together with the path, the literal "?key=" and the API key.
        return androidx.media3.common.a_2.h((String) this.primary, path, "?key=", apiKey);
    }

    /**
     * Needs room for the plaintext plus a 16-byte tag. Example: 20 plaintext bytes into 36
     * remaining bytes puts the ciphertext in the first 20, and lowering the limit by 16 makes the
     * MAC cover exactly those 20. Restoring the limit then lets the tag fill the last 16.
     */
    public void encrypt(ByteBuffer buffer, byte[] nonce, byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        if (buffer.remaining() >= (plaintext.length + 16)) {
            int position = buffer.position();
            gj1 cipher = (gj1) this.primary;
            if (buffer.remaining() >= plaintext.length) {
                // The primary cipher writes the ciphertext starting at the saved position and
                // advances the buffer.
                cipher.c(nonce, buffer, ByteBuffer.wrap(plaintext));
                ((Buffer) buffer).position(position);
                int limit = buffer.limit();
                ((Buffer) buffer).limit(limit - 16);
                if (associatedData == null) {
                    associatedData = new byte[0];
                }
                gj1 keyCipher = (gj1) this.secondary;
                // The first 32 bytes of the key cipher's output for argument 0 and this nonce
                // become the MAC key.
                ByteBuffer keyBlock = keyCipher.b(0, nonce);
                byte[] macKey = new byte[32];
                keyBlock.get(macKey);
                // buildMacInput leaves the buffer's position at the lowered limit, which is
                // exactly where the tag is put once the limit is raised back.
                byte[] tag = za_2.F(macKey, buildMacInput(buffer, associatedData));
                ((Buffer) buffer).limit(buffer.limit() + 16);
                buffer.put(tag);
                return;
            }
            ArgumentChecks.fail("Given ByteBuffer output is too small");
            return;
        }
        ArgumentChecks.fail("Given ByteBuffer output is too small");
    }

    /**
     * Treats the last 16 remaining bytes as the tag and verifies it before decrypting anything;
     * the buffer's limit stays lowered by 16 after return.
     */
    public byte[] decrypt(ByteBuffer buffer, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        if (buffer.remaining() >= 16) {
            int position = buffer.position();
            byte[] expectedTag = new byte[16];
            ((Buffer) buffer).position(buffer.limit() - 16);
            buffer.get(expectedTag);
            ((Buffer) buffer).position(position);
            ((Buffer) buffer).limit(buffer.limit() - 16);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            try {
                gj1 keyCipher = (gj1) secondary;
                ByteBuffer keyBlock = keyCipher.b(0, nonce);
                byte[] macKey = new byte[32];
                keyBlock.get(macKey);
                byte[] tag = za_2.F(macKey, buildMacInput(buffer, associatedData));
                // MessageDigest.isEqual also returns false when the lengths differ.
                if (!MessageDigest.isEqual(tag, expectedTag)) {
                    throw new GeneralSecurityException("invalid MAC");
                }
            } catch (GeneralSecurityException e) {
                // A mismatch, or any GeneralSecurityException while deriving the key or computing
                // the tag, surfaces as AEADBadTagException.
                throw new AEADBadTagException(e.toString());
            }
            ((Buffer) buffer).position(position);
            gj1 cipher = (gj1) this.primary;
            ByteBuffer allocate = ByteBuffer.allocate(buffer.remaining());
            cipher.c(nonce, allocate, buffer);
            return allocate.array();
        }
        StateChecks.fail("ciphertext too short");
        return null;
    }

    /**
     * Creates the digest lazily under the selector-1 lock object, so concurrent first calls do not
     * race on primary. If every getInstance call throws, primary stays null, null is returned, and
     * the next call tries again.
     */
    public MessageDigest getMd5Digest() {
        MessageDigest messageDigest;
        synchronized (this.secondary) {
            messageDigest = (MessageDigest) this.primary;
            if (messageDigest == null) {
                for (int i = 0; i < 2; i++) {
                    try {
                        this.primary = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException ignored) {
                    }
                }
                return (MessageDigest) this.primary;
            }
        }
        return messageDigest;
    }

    // Verifies the tag, then decrypts the ciphertext one 64-byte key stream block at a time.
    public byte[] decryptChaCha20(ByteBuffer buffer, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        int i = 0;
        if (buffer.remaining() >= 16) {
            int position = buffer.position();
            byte[] expectedTag = new byte[16];
            ((Buffer) buffer).position(buffer.limit() - 16);
            buffer.get(expectedTag);
            ((Buffer) buffer).position(position);
            ((Buffer) buffer).limit(buffer.limit() - 16);
            if (associatedData == null) {
                associatedData = new byte[0];
            }
            try {
                gj1 keyCipher = (gj1) secondary;
                // Unlike decrypt, this uses the key cipher's f and u91.r for the MAC key and tag.
                // The tag check, the AEADBadTagException mapping and the rewind are the same as in
                // decrypt.
                ByteBuffer keyBlock = keyCipher.f(0, nonce);
                byte[] macKey = new byte[32];
                keyBlock.get(macKey);
                byte[] tag = u91.r(macKey, buildMacInput(buffer, associatedData));
                if (!MessageDigest.isEqual(tag, expectedTag)) {
                    throw new GeneralSecurityException("invalid MAC");
                }
            } catch (GeneralSecurityException e) {
                throw new AEADBadTagException(e.toString());
            }
            ((Buffer) buffer).position(position);
            gj1 cipher = (gj1) this.primary;
            ByteBuffer allocate = ByteBuffer.allocate(buffer.remaining());
            // The nonce length is checked only after the tag has passed.
            if (nonce.length != cipher.e()) {
                int expectedLength = cipher.e();
                // 36 is the length of the message prefix, so the builder is sized for that prefix
                // plus the digits of the expected length.
                int capacity = String.valueOf(expectedLength).length() + 36;
                String message = androidx.media3.common.a_2.f(expectedLength,
                        "The nonce length (in bytes) must be ", new StringBuilder(capacity));
                throw new GeneralSecurityException(message);
            }
            int remaining = buffer.remaining();
            // Example: 150 ciphertext bytes give a blockCount of 2, so three passes handle 64, 64
            // and 22 bytes with key stream blocks cipher.b, cipher.b+1 and cipher.b+2. A length
            // that is a multiple of 64 still gets a final pass with 0 bytes.
            int blockCount = remaining / 64;
            for (; i < blockCount + 1; i++) {
                ByteBuffer keyStream = cipher.f(cipher.b + i, nonce);
                if (i == blockCount) {
                    zr1.g(allocate, buffer, keyStream, remaining % 64);
                } else {
                    zr1.g(allocate, buffer, keyStream, 64);
                }
            }
            return allocate.array();
        } else {
            StateChecks.fail("ciphertext too short");
            return null;
        }
    }

    /**
     * Needs the selector-2 future. The pb_2 listener receives this instance and both callbacks,
     * and it runs through the sf1 wrapper on executor t10.h, like the vp0 listener does.
     */
    public void addCallback(y10 resultCallback, x10 errorCallback) {
        v10 future = (v10) this.primary;
        pb_2 listener = new pb_2(8, this, resultCallback, errorCallback);
        s10 executor = t10.h;
        future.addListener(new sf1(0, future, listener), executor);
    }

    /**
     * Hands a fresh Exception with no message to the future's zzd.
     */
    public void setFailure() {
        ((v10) this.primary).zzd(new Exception());
    }

    /**
     * The error always goes to the future's zzd; it is also passed with the message to
     * zzt.zzh().e, but only while flag vm.S8 reads true.
     */
    public void reportError(String message, Throwable error) {
        ((v10) this.primary).zzd(error);
        pm flag = vm.S8;
        if (((Boolean) zzba.zzc().a(flag)).booleanValue()) {
            zzt.zzh().e(message, error);
        }
    }
}
