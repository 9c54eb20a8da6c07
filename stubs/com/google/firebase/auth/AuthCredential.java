// Stand-in for Firebase Auth's AuthCredential type, only passed through.
package com.google.firebase.auth;

public abstract class AuthCredential {
}
