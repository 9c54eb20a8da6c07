// Stand-in for Firebase Auth's internal reCAPTCHA helper, only handed to RecaptchaTokenListener.
package com.google.firebase.auth.internal;

public final class zza {
}
