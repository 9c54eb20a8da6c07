/*
 * Each instance pairs an int kind with an Object target. onReceive switches on the kind and casts
 * the target to the type that branch expects, so a mismatched pair fails at the cast. Most
 * branches forward the event to the target, or post work to its handler or executor. Some filter
 * on the intent's action, skip the sticky replay, or unregister the receiver after the first
 * useful broadcast. Kind 13 and any kind above 12 take the connectivity branch, which is the one
 * a() registers for.
 */
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.google.android.exoplayer2.audio.AudioCapabilities;
import com.google.android.exoplayer2.audio.AudioCapabilitiesReceiver;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.NetworkTypeObserver;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.internal.ads.fy;
import com.google.android.gms.internal.ads.j30;
import com.google.android.gms.internal.ads.m01;
import com.google.android.gms.internal.ads.no0;
import com.google.android.gms.internal.ads.op0;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.ri;
import com.google.android.gms.internal.ads.sf1;
import com.google.android.gms.internal.ads.tu0;
import com.google.android.gms.internal.ads.w12;
import com.google.android.gms.internal.ads.wt;
import com.google.android.gms.internal.ads.yg;
import com.google.android.gms.internal.ads.z90;
import com.google.android.gms.internal.measurement.f4_2;
import com.google.firebase.iid.FirebaseInstanceId;

import app.consent.AppRuntime;
import app.consent.ReceiverFlags;
import app.consent.EventQueue;
import app.consent.AvailabilityNotice;
import app.consent.MeasurementLogger;

import io.bidmachine.n1;

// One receiver for several unrelated broadcasts; the kind given at construction selects the handling.
public final class h1_2 extends BroadcastReceiver {

    /**
     * Branch selector read by onReceive; values 0 to 12 have their own branches and every other
     * value takes the default connectivity branch.
     */
    public final int a;
    /**
     * Target of the selected branch; its runtime type must match the cast in that branch, and the
     * default branch sets it to null once it has finished.
     */
    public Object b;

    /**
     * For kind 13 the target stays null, which the default branch treats as nothing to do; every
     * other kind gets the shared m01.d, matching the m01 cast in the kind 7 branch.
     */
    public h1_2(int kind) {
        this.a = kind;
        switch (kind) {
            case 13:
                return;
            default:
                this.b = m01.d;
                return;
        }
    }

    /**
     * Fixes kind 5, the audio-becoming-noisy branch; the first argument is not stored.
     */
    public h1_2(wt outer, tu0 noisyListener) {
        this.a = 5;
        this.b = noisyListener;
    }

    /**
     * Fixes kind 9, the measurement app-receiver branch.
     */
    public h1_2(AppRuntime appRuntime) {
        this.a = 9;
        this.b = appRuntime;
    }

    /**
     * General form: the caller supplies both target and kind and must keep them consistent with
     * the casts in onReceive.
     */
    public h1_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    // Registers this receiver for connectivity changes.
    public void a() {
        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
            Log.d("FirebaseInstanceId", "Connectivity change received registered");
        }
        // a() casts the target to j30 and registers through its context, so it works only when the
        // target is a j30; the broadcasts it receives reach the default branch.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ((j30) this.b).a().registerReceiver(this, intentFilter);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.a) {
            case 0:
                // No work is done on the broadcast thread; the update is posted to the volume
                // manager's handler.
                StreamVolumeManager volumeManager = (StreamVolumeManager) this.b;
                volumeManager.eventHandler.post(new com.facebook.login.widget.c_2(volumeManager, 2));
                return;
            case 1:
                // Registering for a sticky broadcast delivers the last stored intent at once; that
                // replay is ignored so only real changes produce new capabilities.
                if (!isInitialStickyBroadcast()) {
                    AudioCapabilitiesReceiver receiver = (AudioCapabilitiesReceiver) b;
                    AudioCapabilities capabilities = AudioCapabilities.getCapabilities(context, intent);
                    receiver.onNewAudioCapabilities(capabilities);
                    return;
                } else {
                    return;
                }
            case 2:
                NetworkTypeObserver networkTypeObserver = (NetworkTypeObserver) this.b;
                int networkTypeFromConnectivityManager = NetworkTypeObserver.getNetworkTypeFromConnectivityManager(context);
                // On API 31+ a one-shot telephony callback refines this network type
                if (Util.SDK_INT >= 31 && networkTypeFromConnectivityManager == 5) {
                    try {
                        TelephonyManager manager = (TelephonyManager) Assertions.checkNotNull(context.getSystemService("phone"));
                        com.google.android.exoplayer2.util.DisplayInfoCallback callback = new com.google.android.exoplayer2.util.DisplayInfoCallback(networkTypeObserver, 0);
                        manager.registerTelephonyCallback(context.getMainExecutor(), callback);
                        manager.unregisterTelephonyCallback(callback);
                        return;
                    } catch (RuntimeException e) {
                        networkTypeObserver.updateNetworkType(5);
                        return;
                    }
                } else {
                    // Below API 31, or for any type other than 5, the connectivity manager's value
                    // is final.
                    networkTypeObserver.updateNetworkType(networkTypeFromConnectivityManager);
                    return;
                }
            case 3:
                ((yg) b).c();
                return;
            case 4:
                ((ri) this.b).d(3);
                return;
            case 5:
                // Only this action is acted on; any other intent delivered here is dropped.
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ((tu0) this.b).g(new qf(1));
                    return;
                }
                return;
            case 6:
                // The work is handed to the target's executor together with this receiver and the
                // context, which keeps onReceive short.
                sf1 task = new sf1(25, this, context);
                ((op0) this.b).a.execute(task);
                return;
            case 7:
                m01 screenMonitor = (m01) this.b;
                // getAction() is dereferenced directly, so this branch expects a non-null action;
                // SCREEN_OFF passes true and SCREEN_ON passes false to a() with the monitor's
                // field c, the same flag is then stored in b, and other actions change nothing.
                if (intent.getAction().equals("android.intent.action.SCREEN_OFF")) {
                    screenMonitor.a(true, screenMonitor.c);
                    screenMonitor.b = true;
                    return;
                } else if (intent.getAction().equals("android.intent.action.SCREEN_ON")) {
                    screenMonitor.a(false, screenMonitor.c);
                    screenMonitor.b = false;
                    return;
                } else {
                    return;
                }
            case 8:
                // Same sticky replay filter as kind 1; the new value is computed from the intent
                // together with the state's k, j and j(), then passed back to its own k(...).
                if (!isInitialStickyBroadcast()) {
                    fy audioState = (fy) b;
                    audioState.k(w12.a(context, intent, (z90) audioState.k, (AudioDeviceInfo) audioState.j, audioState.j()));
                    return;
                } else {
                    return;
                }
            case 9:
                AppRuntime appRuntime = (AppRuntime) b;
                // A null intent and a null action are each logged as errors instead of throwing.
                if (intent == null) {
                    MeasurementLogger intentLogger = appRuntime.logger;
                    AppRuntime.checkComponent(intentLogger);
                    intentLogger.error.log("App receiver called with null intent");
                } else {
                    String action = intent.getAction();
                    if (action == null) {
                        MeasurementLogger actionLogger = appRuntime.logger;
                        AppRuntime.checkComponent(actionLogger);
                        actionLogger.error.log("App receiver called with null action");
                    } else {
                        int i = -1;
                        // The action is matched by hash first and then by equals, giving i 0 for
                        // batches, 1 for triggers and -1 for anything else.
                        int hashCode = action.hashCode();
                        if (hashCode != -1928239649) {
                            if (hashCode == 1279883384 && action.equals("com.google.android.gms.measurement.BATCHES_AVAILABLE")) {
                                i = 0;
                            }
                        } else if (action.equals("com.google.android.gms.measurement.TRIGGERS_AVAILABLE")) {
                            i = 1;
                        }
                        if (i == 0) {
                            MeasurementLogger batchLogger = appRuntime.logger;
                            AppRuntime.checkComponent(batchLogger);
                            batchLogger.notices.log("[sgtm] App Receiver notified batches are available");
                            EventQueue batchQueue = appRuntime.eventQueue;
                            AppRuntime.checkComponent(batchQueue);
                            // The batches notice is built with this receiver, while the trigger
                            // notice below is built with the runtime.
                            batchQueue.enqueue(new AvailabilityNotice(this, 6));
                            return;
                        } else if (i == 1) {
                            // Trigger notices are queued only when TRIGGER_NOTIFICATIONS is
                            // enabled in the config; when it is off the broadcast is dropped with
                            // no log line.
                            f4_2.a();
                            if (appRuntime.config.isEnabled(null, ReceiverFlags.TRIGGER_NOTIFICATIONS)) {
                                MeasurementLogger triggerLogger = appRuntime.logger;
                                AppRuntime.checkComponent(triggerLogger);
                                triggerLogger.notices.log("App receiver notified triggers are available");
                                EventQueue triggerQueue = appRuntime.eventQueue;
                                AppRuntime.checkComponent(triggerQueue);
                                triggerQueue.enqueue(new AvailabilityNotice(appRuntime, 7));
                                return;
                            }
                            return;
                        }
                        // Reached only when i is -1.
                        MeasurementLogger unknownLogger = appRuntime.logger;
                        AppRuntime.checkComponent(unknownLogger);
                        unknownLogger.error.log("App receiver called with unknown action");
                    }
                }
                return;
            // The context is handed to the target's executor inside a runnable that also holds
            // this receiver.
            case 10:
                ((io.bidmachine.media3.common.util.NetworkTypeObserver) b).a
                        .execute(new io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.CallbackRunnable(18, this, context));
                return;
            case 11:
                // Skips the sticky replay, as kinds 1 and 8 do.
                if (!isInitialStickyBroadcast()) {
                    no0 capabilitiesTracker = (no0) b;
                    capabilitiesTracker.a(io.bidmachine.media3.exoplayer.audio.b_2.b(context, intent,
                            (io.bidmachine.media3.common.d) capabilitiesTracker.j, (n1) capabilitiesTracker.i));
                    return;
                }
                return;
            case 12:
                // These getClass calls throw NullPointerException on a null context or intent
                // before anything is unregistered.
                context.getClass();
                intent.getClass();
                // Unregistering first means the listener is handed on at most once per
                // registration.
                context.unregisterReceiver(this);
                io.bidmachine.util.g listener = (io.bidmachine.util.g) b;
                io.bidmachine.util.o_2.b(io.bidmachine.util.i.c, listener);
                return;
            default:
                j30 connectivityChangeReceiver = (j30) this.b;
                // A null target means the sync has already been started and the receiver
                // unregistered, so late broadcasts are ignored.
                if (connectivityChangeReceiver != null) {
                    boolean connected = false;
                    ConnectivityManager connectivityManager = (ConnectivityManager) connectivityChangeReceiver.a().getSystemService("connectivity");
                    // No connectivity manager or no active network counts as disconnected, and the
                    // receiver stays registered to wait for the next change.
                    NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        connected = true;
                    }
                    if (connected) {
                        if (Log.isLoggable("FirebaseInstanceId", Log.DEBUG)) {
                            Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                        }
                        ((FirebaseInstanceId) connectivityChangeReceiver.d).getClass();
                        // Schedules the background sync with this receiver's target and 0L, then
                        // unregisters and drops the target so this happens once.
                        FirebaseInstanceId.e(connectivityChangeReceiver, 0L);
                        connectivityChangeReceiver.a().unregisterReceiver(this);
                        this.b = null;
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
