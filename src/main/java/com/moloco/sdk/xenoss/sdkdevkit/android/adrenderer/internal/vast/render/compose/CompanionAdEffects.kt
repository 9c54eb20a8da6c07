package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose

import androidx.compose.runtime.DisposableEffectScope
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.CompanionAdState

/** Effects of a companion ad's composition. */
internal object CompanionAdEffects {
    /** The companion counts as displayed while it is composed. */
    @JvmStatic
    fun onCompanionEffect(state: CompanionAdState, scope: DisposableEffectScope): Any {
        state.displayed = true
        return scope.onDispose { state.displayed = false }
    }
}
