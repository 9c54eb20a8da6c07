// Stand-in for Firebase Auth's FirebaseUser type, only passed through.
package com.google.firebase.auth;

public abstract class FirebaseUser {
}
