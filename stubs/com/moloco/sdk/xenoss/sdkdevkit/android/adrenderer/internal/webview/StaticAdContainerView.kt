// Stand-in for the Moloco SDK's StaticAdContainerView: the frame hosting a static ad's web view.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.webview

import android.content.Context
import android.widget.FrameLayout

/** Hosts a static ad's web view. */
internal class StaticAdContainerView(context: Context) : FrameLayout(context)
