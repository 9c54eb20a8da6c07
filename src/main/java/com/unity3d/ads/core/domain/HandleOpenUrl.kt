package com.unity3d.ads.core.domain

import android.content.Intent
import com.unity3d.ads.core.data.model.AdObject

/**
 * Interface to handle Open Urls, finds the correct method to open the URL using browser or app.
 */
interface HandleOpenUrl {
    /**
     * Method to handle the url opening using the correct mechanism.
     *
     * @param adObject the ad instance.
     * @param url the URL to open in the browser or app.
     * @param packageName the package to assign to the Intent
     * @param action the intent action to assign to the Intent
     * @param extras an optional Intent extras to assign to the Intent
     * @param useActivityForResult sends the intent using the gameActivity as a parameter if true.
     */
    suspend operator fun invoke(
        adObject: AdObject,
        url: String,
        packageName: String?,
        action: String? = Intent.ACTION_VIEW,
        extras: Map<String, Any>? = null,
        useActivityForResult: Boolean = false,
    ): HandleOpenURLResults
}
