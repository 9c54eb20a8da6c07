// Stand-in for Firebase Auth's internal id-token listener: told of a new token.
package com.google.firebase.auth.internal;

import token.TokenResult;

public interface IdTokenListener {
    void a(TokenResult tokenResult);
}
