/*
 * Per-show callbacks that each pass the ad; onCompleted adds completed-or-skipped, onFailed the
 * error.
 */
package com.unity3d.ads

/**
 * Show lifecycle callbacks of a [RewardedOffersAd].
 */
public interface RewardedOffersShowListener {
    public fun onStarted(ad: RewardedOffersAd)

    public fun onClicked(ad: RewardedOffersAd)

    public fun onCompleted(ad: RewardedOffersAd, state: ShowFinishState)

    public fun onFailed(ad: RewardedOffersAd, error: UnityAdsError)
}
