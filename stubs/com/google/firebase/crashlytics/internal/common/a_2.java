// Stand-in for a Crashlytics report with its session id.
package com.google.firebase.crashlytics.internal.common;

public class a_2 {
}
