// Stand-in for FirebaseNetworkException: a Firebase call failed for lack of network.
package com.google.firebase;

public class FirebaseNetworkException extends Exception {
    public FirebaseNetworkException(String message) {
        super(message);
    }
}
