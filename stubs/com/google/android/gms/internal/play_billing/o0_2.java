// Stand-in for an R8-merged Play Billing class: only its type is used.
package com.google.android.gms.internal.play_billing;

public class o0_2 {
}
