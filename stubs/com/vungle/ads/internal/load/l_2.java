// Stand-in for a Vungle ad loader type: only passed along.
package com.vungle.ads.internal.load;

public final class l_2 {
}
