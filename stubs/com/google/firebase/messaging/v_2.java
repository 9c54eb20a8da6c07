// Stand-in for an R8 holder placed in Firebase Messaging's package: the bounds detector's work context (e) and dimension provider (b).
package com.google.firebase.messaging;

public final class v_2 {

    public final Object e;
    public final Object b;

    public v_2(Object e, Object b) {
        this.e = e;
        this.b = b;
    }
}
