/*
 * Show options: object id and internal configuration, null until set.
 */
package com.unity3d.ads

import com.unity3d.ads.core.data.model.ShowConfigurationInternal

public class UnityAdsShowOptions {
    public var objectId: String? = null
    public var showConfiguration: ShowConfigurationInternal? = null
}
