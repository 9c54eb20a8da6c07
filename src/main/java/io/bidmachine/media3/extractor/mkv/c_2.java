package io.bidmachine.media3.extractor.mkv;

import android.util.SparseArray;

import io.bidmachine.media3.common.f0_2;
import io.bidmachine.media3.common.util.ParsableByteArray;
import io.bidmachine.media3.extractor.ExtractorInput;

import java.util.Arrays;

/**
 * Matroska extractor state shared by the element handlers.
 */
public final class c_2 {
    public final d b = new d();
    public final SparseArray<b_2> c = new SparseArray<>();
    /** Block header scratch, seek id scratch, supplemental data. */
    public final ParsableByteArray i = new ParsableByteArray(new byte[4]);
    public final ParsableByteArray k = new ParsableByteArray(new byte[4]);
    public final ParsableByteArray p = new ParsableByteArray(new byte[0]);
    /** The track entry being read. */
    public b_2 x;
    /** Block state, track number, track number length, lace count, flags, sample index, additional id, seek id. */
    public int J, P, Q, N, R, M, S, z;
    /** Block duration, block time, cluster time, seek position, segment start, timecode scale, duration. */
    public long L, K, E, A, s = -1, t = -9223372036854775807L, U = -9223372036854775807L;
    public int[] O;
    /** Cue times and cue cluster positions, while reading cues. */
    public Longs F, G;
    /** Cue cluster position seen; block has reference. */
    public boolean H, T;

    public static final class Longs {
        public long[] values = new long[8];
        public int size;

        public void a(long value) {
            if (size == values.length) {
                values = Arrays.copyOf(values, size * 2);
            }
            values[size++] = value;
        }
    }

    /** Makes the block scratch hold at least length bytes read from input. */
    public void h(ExtractorInput input, int length) throws f0_2 {
        if (i.c >= length) {
            return;
        }
        if (i.a.length < length) {
            i.a = Arrays.copyOf(i.a, Math.max(i.a.length * 2, length));
        }
        input.readFully(i.a, i.c, length - i.c);
        i.c = length;
    }

    /** Scales a timecode by the timecode scale to microseconds. */
    public long j(long timecode) throws f0_2 {
        if (t == -9223372036854775807L) {
            throw f0_2.a(null, "Can't scale timecode prior to timecodeScale being set.");
        }
        return timecode * t / 1000;
    }

    /** Writes size bytes of sample data to the track's output; returns the sample size. */
    public int k(ExtractorInput input, b_2 track, int size, boolean isBlockGroup) throws f0_2 {
        ParsableByteArray sample = new ParsableByteArray(new byte[size]);
        input.readFully(sample.a, 0, size);
        track.Z.d(sample, size, 0);
        return size;
    }

    /** Commits a sample to the track's output. */
    public void f(b_2 track, long timeUs, int flags, int size, int offset) {
        track.Z.b(timeUs, flags, size, offset, track.k);
    }

    /** Fails unless a track entry is being read. */
    public void e(int id) throws f0_2 {
        if (x == null) {
            throw f0_2.a(null, "Element " + id + " must be in a TrackEntry");
        }
    }

    /** Fails unless cues are being read. */
    public void d(int id) throws f0_2 {
        if (F == null || G == null) {
            throw f0_2.a(null, "Element " + id + " must be in a Cues");
        }
    }
}
