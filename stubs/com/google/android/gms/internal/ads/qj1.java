// Stand-in for an R8-made class in Google Mobile Ads' internal package: a one-time switch (b.b) that is on once the ads runtime has started.
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public final class qj1 {
    public static final Switch b = new Switch();

    public static final class Switch {
        public final Object b = new AtomicBoolean();
    }
}
