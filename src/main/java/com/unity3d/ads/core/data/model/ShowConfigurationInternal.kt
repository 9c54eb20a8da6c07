/*
 * Inputs of one show: an optional custom reward string and extras.
 */
package com.unity3d.ads.core.data.model

data class ShowConfigurationInternal(
    val customRewardString: String?,
    val extras: Map<String, Any>,
)
