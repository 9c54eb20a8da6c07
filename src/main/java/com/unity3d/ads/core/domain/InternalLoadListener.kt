/*
 * Gets a load's outcome: the loaded AdObject, or a UnityAdsError such as a timeout.
 */
package com.unity3d.ads.core.domain

import com.unity3d.ads.UnityAdsError
import com.unity3d.ads.core.data.model.AdObject

interface InternalLoadListener {
    fun onAdLoaded(adObject: AdObject)

    fun onAdLoadFail(error: UnityAdsError)
}
