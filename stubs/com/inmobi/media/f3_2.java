// Stand-in for an InMobi SDK event value handed to Kb.
package com.inmobi.media;

public class f3_2 {
}
