// Stand-in for InMobi's ad request status.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
