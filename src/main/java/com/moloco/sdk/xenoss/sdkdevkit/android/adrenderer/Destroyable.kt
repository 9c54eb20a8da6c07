package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer

/** Something that holds resources until destroyed. */
interface Destroyable {
    fun destroy()
}
