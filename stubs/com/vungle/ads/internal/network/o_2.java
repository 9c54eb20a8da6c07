// Stand-in for a Vungle network answer type: only passed along.
package com.vungle.ads.internal.network;

public final class o_2 {
}
