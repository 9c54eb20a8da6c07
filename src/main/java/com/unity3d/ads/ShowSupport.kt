package com.unity3d.ads

import android.app.Activity
import android.content.Context
import com.unity3d.ads.core.data.model.AdObject
import com.unity3d.ads.core.data.repository.SessionRepository
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import quasavel.v1.ErrorOuterClass.PublicErrorCode

internal const val SHOW_EXTRAS_PREFS = "unityads-show-extras"

/**
 * Writes the show extras to the show-extras preferences of the given context, or else of the
 * current activity, replacing those of an earlier show. No context and no activity: nothing is
 * written.
 */
internal fun commitExtras(context: Context?, current: Activity?, configuration: ShowConfiguration?) {
    val target = context ?: current ?: return
    val editor = target.getSharedPreferences(SHOW_EXTRAS_PREFS, Context.MODE_PRIVATE).edit().clear()
    configuration?.extras?.forEach { (key, value) -> editor.putString(key, value.toString()) }
    editor.commit()
}

/**
 * The activity the ad is shown in: the given context when it is a live activity, else the current
 * one. When neither is there, a diagnostic event tells of it.
 */
internal fun resolveEffectiveActivity(
    context: Context?,
    current: Activity?,
    adObject: AdObject,
    sendDiagnosticEvent: SendDiagnosticEvent,
    sessionRepository: SessionRepository,
): Activity? {
    val given = context as? Activity
    if (given != null && !given.isFinishing) return given
    if (current == null) {
        sendDiagnosticEvent("native_show_no_activity", tags = mapOf("placementId" to adObject.placementId))
    }
    return current
}

internal fun getShowErrorMsg(code: PublicErrorCode): String = when (code) {
    PublicErrorCode.PUBLIC_ERROR_CODE_TIMEOUT -> "Show timed out"
    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_EXPIRED -> "The ad has expired"
    PublicErrorCode.PUBLIC_ERROR_CODE_SHOW_ALREADY_SHOWN -> "The ad has already been shown"
    else -> "Internal error while showing the ad"
}
