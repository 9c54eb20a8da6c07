/*
 * States an AdObject's state flow can hold; each new AdObject starts LOADED.
 */
package com.unity3d.ads.core.data.model

enum class AdObjectState {
    LOADED,
    EXPIRED,
}
