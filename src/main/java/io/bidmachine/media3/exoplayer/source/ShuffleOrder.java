package io.bidmachine.media3.exoplayer.source;

import java.util.Random;

/**
 * The order windows play in when shuffled (b), with its random source (a).
 */
public final class ShuffleOrder {

    public final Random a;
    public final int[] b;

    public ShuffleOrder(int[] shuffled, Random random) {
        this.b = shuffled;
        this.a = random;
    }

    /** This order with count new windows inserted at random places. */
    public ShuffleOrder a(int count) {
        int[] order = new int[b.length + count];
        int size = 0;
        for (int index : b) {
            order[size++] = index + count;
        }
        for (int i = 0; i < count; i++) {
            int at = a.nextInt(size + 1);
            System.arraycopy(order, at, order, at + 1, size - at);
            order[at] = i;
            size++;
        }
        return new ShuffleOrder(order, new Random(a.nextLong()));
    }
}
