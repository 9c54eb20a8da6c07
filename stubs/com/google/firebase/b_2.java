// Stand-in for an R8-merged Firebase condition: a() opens it, b() blocks until it is open.
package com.google.firebase;

import java.util.concurrent.CountDownLatch;

public final class b_2 {
    public final int kind;
    private final CountDownLatch latch = new CountDownLatch(1);

    public b_2(int kind) {
        this.kind = kind;
    }

    public void a() {
        latch.countDown();
    }

    public void b() {
        boolean interrupted = false;
        while (true) {
            try {
                latch.await();
                break;
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
