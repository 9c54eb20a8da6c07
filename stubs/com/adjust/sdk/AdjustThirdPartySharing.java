// Stand-in for Adjust's AdjustThirdPartySharing: only passed along.
package com.adjust.sdk;

public final class AdjustThirdPartySharing {
}
