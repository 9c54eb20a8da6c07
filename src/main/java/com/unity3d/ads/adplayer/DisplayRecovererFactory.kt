package com.unity3d.ads.adplayer

import com.unity3d.ads.core.data.model.AdObject
import kotlinx.coroutines.CoroutineScope

/**
 * Creates a started [DisplayRecoverer] for a show, or returns null when
 * fullscreen display recovery is disabled.
 */
internal interface DisplayRecovererFactory {
    /**
     * A non-null result is already started in scope, so callers need not start it.
     */
    fun create(
        opportunityId: String,
        adObject: AdObject?,
        showOptions: AndroidShowOptions,
        scope: CoroutineScope,
    ): DisplayRecoverer?
}
