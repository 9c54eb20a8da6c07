package com.unity3d.ads.adplayer

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A no-op service used solely to capture [onTaskRemoved] when the app's task is removed
 * while an ad is being shown.
 */
class AdTaskRemovalDetectionService : Service() {

    /**
     * Process-wide flag shared by every service instance. Atomic so the read-and-reset in
     * consumeTaskRemoved cannot lose a concurrent set.
     */
    companion object {
        private val taskRemovedDuringShow = AtomicBoolean(false)

        /** Resets the task-removed flag. */
        fun arm() = taskRemovedDuringShow.set(false)

        /** Called by the service when the system notifies of task removal. */
        fun markTaskRemoved() = taskRemovedDuringShow.set(true)

        /**
         * Returns true and resets the flag if the task was removed since the flag was last reset.
         */
        fun consumeTaskRemoved(): Boolean = taskRemovedDuringShow.getAndSet(false)

        fun start(context: Context) {
            // startService can throw when the app is not allowed to start services. The failure is
            // ignored, and the flag then stays unset for this show.
            runCatching {
                context.startService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }

        fun stop(context: Context) {
            runCatching {
                context.stopService(Intent(context, AdTaskRemovalDetectionService::class.java))
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Clears any removal left over from an earlier show each time the service is started.
        arm()
        // The system will not recreate the service after the process is killed, so a stale start
        // never re-arms the flag.
        return START_NOT_STICKY
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        markTaskRemoved()
        // One removal is recorded per start. The service stops itself once it has reported.
        stopSelf()
    }
}
