package io.bidmachine.media3.extractor;

/**
 * How a sample is encrypted: mode, key id and pattern.
 */
public final class CryptoData {
    public final int a;
    public final byte[] b;
    public final int c;
    public final int d;

    public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
        a = cryptoMode;
        b = encryptionKey;
        c = encryptedBlocks;
        d = clearBlocks;
    }
}
