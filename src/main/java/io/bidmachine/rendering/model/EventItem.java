package io.bidmachine.rendering.model;

import com.google.android.gms.internal.ads.e52;

/** One event action: its type and the URL, title and extra data it acts with. */
public final class EventItem {

    public final int type;
    public final String url;
    public final String title;
    public final e52 meta;

    public EventItem(int type, String url, String title, e52 meta) {
        this.type = type;
        this.url = url;
        this.title = title;
        this.meta = meta;
    }
}
