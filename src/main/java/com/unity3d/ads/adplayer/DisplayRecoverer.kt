package com.unity3d.ads.adplayer

import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.FocusRepository
import com.unity3d.ads.core.data.repository.OrientationRepository
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import kotlinx.coroutines.CoroutineScope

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
    var scope: CoroutineScope? = null
        private set

    fun start(scope: CoroutineScope) {
        this.scope = scope
    }
}
