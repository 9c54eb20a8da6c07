// Stand-in for Vungle's log entry context.
package com.vungle.ads.internal.util;

public class t_2 {
}
