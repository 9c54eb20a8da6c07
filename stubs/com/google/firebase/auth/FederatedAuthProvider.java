// Stand-in for Firebase Auth's FederatedAuthProvider type, only passed through.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
}
