package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.Flow

/** A VAST ad whose rendering goes through states. */
internal interface VastAd {
    fun adStateFlow(): Flow<AdState>

    sealed class AdState {
        /** Rendered by composed content. */
        class ComposeState(private val composable: @Composable () -> Unit) : AdState() {
            fun content(): @Composable () -> Unit = composable
        }

        /** Loaded, rendered in the ad's web view. */
        object LoadedState : AdState()

        object EmptyState : AdState()

        class ErrorState(val error: Throwable?) : AdState()
    }
}
