// Stand-in for Vungle's a download listener.
package com.vungle.ads.internal.downloader;

public class e {
}
