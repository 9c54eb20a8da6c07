/*
 * The two endings RewardedOffersShowListener.onCompleted reports for a show.
 */
package com.unity3d.ads

public enum class ShowFinishState {
    COMPLETED,
    SKIPPED,
}
