package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.errors

/** Why a companion ad failed. */
internal enum class CompanionError {
    UNSUPPORTED_RESOURCE,
    LOAD_FAILED,
}
