// Stand-in for TikTok's deep-link callback wrapper: only passed along.
package com.tiktok.appevents;

public class DeeplinkCallbackWrapper {
}
