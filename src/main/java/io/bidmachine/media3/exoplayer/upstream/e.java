package io.bidmachine.media3.exoplayer.upstream;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import tables.DefaultTable;

/**
 * The bandwidth meter; c.a holds its listeners.
 */
public final class e {

    public static final class Listeners {
        public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
    }

    public final Listeners c = new Listeners();

    /** The initial estimates by country and network type; v is the meter the app shares. */
    public static final DefaultTable p = new DefaultTable();
    public static e v;

    /** The context, the initial estimates by network type, the network type and its country. */
    public Context a;
    public final Map<Integer, Long> d;
    public int n;
    public String o;
    /** The current estimate. */
    public long l;
    /** Whether a network type change replaces a set type (e); the sliding percentile of samples (f). */
    public boolean e;
    public final SlidingPercentile f = new SlidingPercentile();
    /**
     * The transfers running (g), when the current sample started (h), its bytes (i), the elapsed
     * time and bytes of all samples (j, k), and the bitrate last reported (m).
     */
    public int g;
    public long h;
    public long i;
    public long j;
    public long k;
    public long m = Long.MIN_VALUE;

    public e() {
        this(null, new HashMap<>());
    }

    public e(Context context, Map<Integer, Long> initialBitrateEstimates) {
        this.a = context;
        this.d = new HashMap<>(initialBitrateEstimates);
        this.l = a(0);
        this.e = true;
        if (context != null) {
            io.bidmachine.media3.common.util.NetworkTypeObserver.a(context).d(new d(this));
        }
    }

    /** Reports a sample unless it tells nothing new: no time, no bytes and the same bitrate. */
    public void b(int elapsedMs, long bytesTransferred, long bitrateEstimate) {
        if (elapsedMs == 0 && bytesTransferred == 0 && bitrateEstimate == m) {
            return;
        }
        m = bitrateEstimate;
    }

    /**
     * The initial estimate for a network type, else the unknown type's, else 1 Mbit/s; an unset
     * estimate is looked up by the country.
     */
    public long a(int networkType) {
        Long estimate = d.get(networkType);
        if (estimate == null) {
            estimate = d.get(0);
        }
        if (estimate == null) {
            estimate = 1_000_000L;
        }
        return estimate == -9223372036854775807L ? p.initialBitrate(o, networkType) : estimate;
    }
}
