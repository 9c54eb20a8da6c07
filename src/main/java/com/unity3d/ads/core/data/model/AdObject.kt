package com.unity3d.ads.core.data.model

import android.app.Activity
import com.google.protobuf.ByteString
import com.unity3d.ads.ShowConfiguration
import com.unity3d.ads.adplayer.AdPlayer
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A loaded ad: its opportunity, its placement, the player that shows it and its state.
 */
class AdObject(
    val opportunityId: ByteString,
    val placementId: String,
    val adPlayer: AdPlayer? = null,
) {
    var showConfiguration: ShowConfiguration? = null
    var playerServerId: String? = null
    var activity: WeakReference<Activity>? = null
    val state = MutableStateFlow(AdObjectState.LOADED)
}
