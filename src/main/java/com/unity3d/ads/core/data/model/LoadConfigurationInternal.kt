/*
 * Inputs of one ad load; only placementId and loadAdType are always present.
 */
package com.unity3d.ads.core.data.model

data class LoadConfigurationInternal(
    val placementId: String,
    val adMarkup: String?,
    val watermark: String?,
    val opportunityId: String?,
    val extras: Map<String, Any>?,
    val loadAdType: LoadAdType,
)
