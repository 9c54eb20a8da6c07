/*
 * Static helpers that each wrap one platform call: storage stats for an app uid, runtime receiver
 * registration, a transient audio-focus request builder, and two java.time conversions. The
 * helpers share no state and can be called in any order.
 */
package io.bidmachine.util;

import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.storage.StorageManager;

import com.google.android.exoplayer2.h1_2;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

public abstract class AndroidCompat {
    /**
     * UUID_DEFAULT selects the primary storage volume; an IOException from the manager reaches the
     * caller.
     */
    public static StorageStats queryStorageStats(StorageStatsManager manager, int uid) throws IOException {
        return manager.queryStatsForUid(StorageManager.UUID_DEFAULT, uid);
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver,
                                          IntentFilter filter) {
        // RECEIVER_EXPORTED marks the runtime receiver as reachable by broadcasts from other apps.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static Intent registerReceiverCompat(Context context,
                                                h1_2 receiver,
                                                IntentFilter filter) {
        // Same registration and flag for an h1_2 instance.
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        // AUDIOFOCUS_GAIN_TRANSIENT asks for short-lived focus; callers add the listener and
        // attributes.
        return new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
    }

    public static String formatIsoDate(LocalDateTime localDateTime) {
        // ISO_LOCAL_DATE keeps only year, month and day, dropping the time part.
        return localDateTime.format(DateTimeFormatter.ISO_LOCAL_DATE);
    }

    public static OffsetDateTime toUtcOffsetDateTime(Instant instant) {
        // Same instant, expressed at offset zero.
        return instant.atOffset(ZoneOffset.UTC);
    }
}
