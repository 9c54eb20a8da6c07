// Stand-in for Vungle's a download request.
package com.vungle.ads.internal.downloader;

public class l_2 {
}
