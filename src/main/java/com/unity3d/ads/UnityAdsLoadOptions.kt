/*
 * Load options: object id and internal configuration, null until set.
 */
package com.unity3d.ads

import com.unity3d.ads.core.data.model.LoadConfigurationInternal

public class UnityAdsLoadOptions {
    public var objectId: String? = null
    public var loadConfiguration: LoadConfigurationInternal? = null
}
