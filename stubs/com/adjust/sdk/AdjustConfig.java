// Stand-in for Adjust's AdjustConfig: only passed along.
package com.adjust.sdk;

public final class AdjustConfig {
}
