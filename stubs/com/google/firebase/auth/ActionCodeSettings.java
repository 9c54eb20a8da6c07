// Stand-in for Firebase Auth's ActionCodeSettings type, only passed through.
package com.google.firebase.auth;

public abstract class ActionCodeSettings {
}
