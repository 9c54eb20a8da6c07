// Stand-in for an R8 string helper placed in reCAPTCHA's package: joins a prefix, a value and a closing character.
package com.google.android.recaptcha.internal;

public final class a_2 {

    private a_2() {
    }

    public static String j(char end, String prefix, String value) {
        return prefix + value + end;
    }
}
