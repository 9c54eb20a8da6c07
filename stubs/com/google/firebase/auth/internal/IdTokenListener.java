// Stand-in for Firebase Auth's internal id-token listener: told of a new token.
package com.google.firebase.auth.internal;

public interface IdTokenListener {
    void a();
}
