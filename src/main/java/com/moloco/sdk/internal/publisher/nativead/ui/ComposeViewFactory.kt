package com.moloco.sdk.internal.publisher.nativead.ui

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

/** Builds the compose view that hosts a native video's player. */
internal object ComposeViewFactory {
    fun createComposeView(context: Context, content: @Composable (Modifier) -> Unit): ComposeView =
        ComposeView(context).apply { setContent { content(Modifier) } }
}
