/*
 * Builds a DisplayRecoverer for one fullscreen show when the session's feature flag allows it,
 * handing it the session, focus, orientation and diagnostic sources, the application context and
 * the show options, then starts it in the caller's scope. When the flag is off the factory returns
 * null, so callers must handle a missing recoverer.
 */
package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope

internal fun displayRecovererFactory(
    sessionRepository: SessionRepository,
    focusRepository: FocusRepository,
    sendDiagnosticEvent: SendDiagnosticEvent,
    context: Context,
    orientationRepository: OrientationRepository,
): DisplayRecovererFactory = object : DisplayRecovererFactory {

    override fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: CoroutineScope,
    ): DisplayRecoverer? {
        // The flag is read on each create call, so a change to the session's flags applies to
        // later shows.
        if (!sessionRepository.featureFlags.recoverFullscreenDisplayEnabled) return null
        // start runs inside apply, so the returned recoverer already holds its scope.
        return DisplayRecoverer(
            opportunityId = opportunityId,
            adObject = adObject,
            sessionRepository = sessionRepository,
            focusRepository = focusRepository,
            sendDiagnosticEvent = sendDiagnosticEvent,
            applicationContext = context,
            orientationRepository = orientationRepository,
            showOptions = showOptions,
        ).apply { start(scope) }
    }
}

/**
 * Restores the fullscreen display of one show; it works in the scope it is started in.
 */
class DisplayRecoverer(
    val opportunityId: String,
    val adObject: AdObject?,
    val sessionRepository: SessionRepository,
    val focusRepository: FocusRepository,
    val sendDiagnosticEvent: SendDiagnosticEvent,
    val applicationContext: Context,
    val orientationRepository: OrientationRepository,
    val showOptions: AndroidShowOptions,
) {
    /**
     * Null until start is called; the private setter leaves start as the only writer.
     */
    var scope: CoroutineScope? = null
        private set

    fun start(scope: CoroutineScope) {
        this.scope = scope
    }
}
