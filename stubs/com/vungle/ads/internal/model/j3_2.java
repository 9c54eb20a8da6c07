// Stand-in for a Vungle ad payload type: only passed along.
package com.vungle.ads.internal.model;

public final class j3_2 {
}
