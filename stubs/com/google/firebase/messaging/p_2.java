// Stand-in for an R8-merged Firebase Messaging helper: s() throws IndexOutOfBoundsException with the message.
package com.google.firebase.messaging;

public final class p_2 {

    public static void s(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
