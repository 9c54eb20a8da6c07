// Stand-in for the Ads SDK's internal flag list: S8 turns on reporting of the errors a future fails with.
package com.google.android.gms.internal.ads;

public final class vm {
    public static final pm S8 = new pm(Boolean.FALSE);
}
