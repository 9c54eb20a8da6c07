// Stand-in for TikTok's business SDK and its init callback type.
package com.tiktok;

public class TikTokBusinessSdk {
    public interface TTInitCallback {
    }
}
