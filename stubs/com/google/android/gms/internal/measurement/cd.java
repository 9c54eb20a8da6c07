// Stand-in for an R8-merged Play services measurement holder: b keeps the app set id.
package com.google.android.gms.internal.measurement;

public final class cd {
    public String b;
}
