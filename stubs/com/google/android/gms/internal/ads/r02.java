// Stand-in for a Play services ads holder of the media analytics collector (field j).
package com.google.android.gms.internal.ads;

public class r02 {
    public Object j;
}
