/*
 * Holds one bid session in memory, restores it once from key-value storage after each enabling
 * configuration, and on each touch either extends it or replaces it, then writes it back in the
 * background. Each configuration raises a generation counter, and restore results tagged with an
 * older generation are dropped. A CompletableDeferred lets touch callers wait until the current
 * restore settles. While touchPending is set, touches are refused so that a fresh session cannot
 * overwrite one about to be restored. State is guarded by the instance monitor, storage reads run
 * outside it, and writes are ordered by a mutex.
 */
package com.moloco.sdk.internal.bidsession

import androidx.annotation.VisibleForTesting
import com.moloco.sdk.acm.CountEvent
import com.moloco.sdk.acm.recorder.MetricsRecorder
import com.moloco.sdk.internal.MolocoLogger
import com.moloco.sdk.internal.client_metrics_data.CountMetric
import com.moloco.sdk.internal.scheduling.defaultDispatcherProvider
import com.moloco.sdk.internal.services.Clock
import com.moloco.sdk.internal.services.KeyValueStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.UUID

internal class BidSessionRepository(
    private val storage: KeyValueStore,
    private val clock: Clock,
    private val metrics: MetricsRecorder = MetricsRecorder.withNoMediation(),
    private val scope: CoroutineScope = CoroutineScope(defaultDispatcherProvider().io + SupervisorJob()),
) {
    private var configured: Boolean = false
    private var enabled: Boolean = false
    private var timeoutMs: Long = 0L
    private var session: BidSession? = null
    private var revision: Long = 0L
    /**
     * Incremented by every applyConfig call; it tags each restore so that a newer configuration
     * invalidates older work.
     */
    private var generation: Int = 0
    /**
     * True from an enabling configuration until its restore finishes or fails; touchRevision
     * returns null meanwhile.
     */
    private var touchPending: Boolean = false
    private var restoreCompletion: CompletableDeferred<Unit>? = null
    private val mutex = Mutex()

    @Synchronized
    fun getRevision(): Long = revision

    suspend fun configureAndRestore(enabled: Boolean, timeoutMs: Long) {
        val generation = setEnabled(enabled, timeoutMs) ?: return
        restore(generation)
    }

    /**
     * If nothing was configured yet, this enables sessions itself and runs the restore; otherwise
     * it awaits any pending restore, then touches and returns the revision.
     */
    suspend fun touchWithFallback(): Long {
        while (true) {
            val preparation = prepareFallbackTouch()
            if (preparation.fallbackGeneration != null) {
                restore(preparation.fallbackGeneration)
            } else {
                preparation.restoreCompletion?.await()
            }
            // A null here means a newer configuration started another restore in between, so the
            // loop waits again.
            return touchRevision() ?: continue
        }
    }

    @Synchronized
    private fun setEnabled(enabled: Boolean, timeoutMs: Long): Int? = applyConfig(enabled, timeoutMs)

    @Synchronized
    private fun finishTouch(generation: Int) {
        // A late finish from a superseded restore must not clear the flag or the deferred owned by
        // the current one.
        if (generation == this.generation) {
            touchPending = false
            val completion = restoreCompletion
            restoreCompletion = null
            completion?.complete(Unit)
        }
    }

    /**
     * Storage is read without holding the monitor. A read failure still releases the waiters, so
     * the next touch starts a new session instead of blocking.
     */
    private suspend fun restore(generation: Int) {
        val persisted = try {
            storage.get<String>(STORE_KEY)
        } catch (e: CancellationException) {
            finishTouch(generation)
            throw e
        } catch (e: Exception) {
            MolocoLogger.error(LOG_TAG, "Error reading persisted bid session", e)
            finishTouch(generation)
            return
        }
        applyPersisted(persisted, generation)
    }

    @Synchronized
    private fun applyPersisted(persisted: String?, generation: Int) {
        if (generation != this.generation) return
        if (!enabled) return
        try {
            // The finally block also runs on these early returns, so every path out of a
            // current-generation restore releases the waiters.
            if (session != null || persisted == null) return
            val data = try {
                Json.decodeFromString(SessionData.serializer(), persisted)
            } catch (e: Exception) {
                MolocoLogger.error(LOG_TAG, "Error deserializing persisted bid session", e)
                return
            }
            val uuid = try {
                UUID.fromString(data.sessionId)
            } catch (_: IllegalArgumentException) {
                null
            }
            // The round-trip check rejects loose forms that UUID.fromString accepts, for example
            // "1-2-3-4-5", which formats as "00000001-0002-0003-0004-000000000005".
            if (uuid == null || !uuid.toString().equals(data.sessionId, ignoreCase = true)) {
                MolocoLogger.error(LOG_TAG, "Discarding persisted bid session with invalid sessionId")
                return
            }
            val now = clock.now()
            if (isExpired(data.updatedAtMs, now)) {
                metrics.recordCountEvent(CountEvent(CountMetric.BidSessionExpired.eventName))
                return
            }
            session = BidSession(
                sessionId = data.sessionId,
                createdAtMs = data.createdAtMs,
                updatedAtMs = data.updatedAtMs,
            )
            metrics.recordCountEvent(CountEvent(CountMetric.BidSessionResumed.eventName))
        } finally {
            touchPending = false
            val completion = restoreCompletion
            restoreCompletion = null
            completion?.complete(Unit)
        }
    }

    /**
     * Example with timeoutMs 1800000: updated 1000 and now 1801000 is not expired, but now 1801001
     * is. Timestamps in the future never expire, and an overflowing difference counts as expired.
     */
    private fun isExpired(updatedAtMs: Long, now: Long): Boolean {
        if (now <= updatedAtMs) return false
        return try {
            Math.subtractExact(now, updatedAtMs) > timeoutMs
        } catch (_: ArithmeticException) {
            true
        }
    }

    @Synchronized
    fun getActiveSession(): BidSession? {
        if (!configured || !enabled) return null
        return session
    }

    /**
     * Returns the generation to restore under, or null when disabled. The previous deferred is
     * completed so its waiters wake up and re-check against the new state.
     */
    private fun applyConfig(enabled: Boolean, timeoutMs: Long): Int? {
        val oldRestoreCompletion = restoreCompletion
        configured = true
        this.enabled = enabled
        this.timeoutMs = timeoutMs
        val generation = ++this.generation
        if (!enabled) {
            session = null
            touchPending = false
            restoreCompletion = null
            oldRestoreCompletion?.complete(Unit)
            return null
        }
        touchPending = true
        restoreCompletion = CompletableDeferred()
        oldRestoreCompletion?.complete(Unit)
        return generation
    }

    @Synchronized
    fun bumpRevision() {
        revision++
    }

    /**
     * The snapshot is taken when the write runs, not when it was queued, so a delayed write stores
     * the latest session.
     */
    private fun persist() {
        scope.launch {
            mutex.withLock {
                try {
                    val current = snapshot()
                    if (current != null) {
                        val encoded = Json.encodeToString(SessionData.serializer(), current)
                        storage.put(STORE_KEY, encoded)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    MolocoLogger.error(LOG_TAG, "Error persisting bid session", e)
                }
            }
        }
    }

    @Synchronized
    private fun prepareFallbackTouch(): FallbackTouchPreparation {
        if (!configured) {
            // The default is enabled with a timeout of 1800000 ms, which is 30 minutes.
            return FallbackTouchPreparation(applyConfig(true, 1800000L), null)
        }

        return FallbackTouchPreparation(null, restoreCompletion)
    }

    @Serializable
    internal data class SessionData(
        val sessionId: String,
        val createdAtMs: Long,
        val updatedAtMs: Long,
    )

    @Synchronized
    private fun snapshot(): SessionData? {
        val current = session ?: return null
        return SessionData(
            sessionId = current.sessionId,
            createdAtMs = current.createdAtMs,
            updatedAtMs = current.updatedAtMs,
        )
    }

    @Synchronized
    private fun touch() {
        if (!configured || !enabled) return
        val now = clock.now()
        val current = session
        val valid = current != null && !isExpired(current.updatedAtMs, now)
        // With no usable session and a restore still pending, this does nothing rather than create
        // a session the restore might replace.
        if (!valid && touchPending) return

        // A valid session only moves its updatedAtMs. Otherwise a new random id starts a session,
        // and an expired one is counted first.
        session = when {
            current != null && valid -> current.copy(updatedAtMs = now)
            else -> {
                if (current != null) {
                    metrics.recordCountEvent(CountEvent(CountMetric.BidSessionExpired.eventName))
                }
                metrics.recordCountEvent(CountEvent(CountMetric.BidSessionStarted.eventName))
                BidSession(
                    sessionId = UUID.randomUUID().toString(),
                    createdAtMs = now,
                    updatedAtMs = now,
                )
            }
        }
        persist()
    }

    @Synchronized
    private fun touchRevision(): Long? {
        // Callers treat a null result as a signal to wait and retry.
        if (touchPending) return null
        touch()
        return revision
    }

    /**
     * Holds either a generation the caller must restore under, or the restore completion to await.
     * Either one may be null.
     */
    private data class FallbackTouchPreparation(
        val fallbackGeneration: Int?,
        val restoreCompletion: CompletableDeferred<Unit>?,
    )

    companion object {
        const val LOG_TAG = "BidSessionRepository"

        @VisibleForTesting
        const val STORE_KEY = "bid_session_store"
    }
}
