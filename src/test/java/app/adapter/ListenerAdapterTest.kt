/*
 * Exercises ListenerAdapter, which holds a target object and an int variant: depending on the
 * interface called, it either passes the target to the listener callback the variant selects or
 * answers from the target itself. The tests cover player events, graph responses sent to three
 * context dialogs, and value-returning callbacks.
 */
package app.adapter

import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.trackselection.RandomTrackSelection
import androidx.media3.extractor.FlacStreamMetadata
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.SubtitleExtractor
import com.applovin.shadow.okhttp3.Call
import com.applovin.shadow.okhttp3.EventListener
import com.facebook.GraphResponse
import com.facebook.gamingservices.ContextChooseDialog
import com.facebook.gamingservices.ContextCreateDialog
import com.facebook.gamingservices.ContextSwitchDialog
import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.ExoPlayerImpl
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.y_2
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.inject.Provider
import nativecomponent.NativeComponentProxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ListenerAdapterTest {
    /**
     * Each entry pairs the callback name with the argument it received, so both dispatch and
     * payload can be checked.
     */
    private val seen = mutableListOf<Pair<String, Any?>>()

    private val exoListener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) { seen += "events" to player }
        override fun onVideoSizeChanged(videoSize: VideoSize) { seen += "videoSize" to videoSize }
        // Variants 18 and 22 both arrive here, which is why "metadata" appears twice in the
        // expected names.
        override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) { seen += "metadata" to mediaMetadata }
        override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) { seen += "audio" to audioAttributes }
        override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) { seen += "params" to parameters }
        override fun onCues(cueGroup: CueGroup) { seen += "cues" to cueGroup }
        override fun onMetadata(metadata: Metadata) { seen += "timed" to metadata }
        override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) { seen += "device" to deviceInfo }
    }

    @Test
    fun playerEventsReachTheListenerCallbackOfTheVariant() {
        // The check below expects variant 22's payload to be player.P, so P must be set before
        // dispatch.
        val player = ExoPlayerImpl().apply { P = MediaMetadata() }
        val cases = listOf(
            0 to VideoSize(), 18 to MediaMetadata(), 19 to AudioAttributes(), 20 to TrackSelectionParameters(),
            21 to CueGroup(), 22 to y_2(player), 23 to Metadata(), 24 to DeviceInfo(),
        )
        // Each pair builds a fresh adapter and dispatches to the same listener, so seen keeps the
        // order of the cases.
        cases.forEach { (variant, target) -> ListenerAdapter(target, variant).invoke(exoListener) }
        assertEquals(
            listOf("videoSize", "metadata", "audio", "params", "cues", "metadata", "timed", "device"),
            seen.map { it.first },
        )
        // Payloads must be the exact targets, except position 5, which is swapped for player.P.
        assertEquals(cases.map { it.second }.toMutableList().apply { set(5, player.P) }, seen.map { it.second })

        val exoPlayer = object : SimpleBasePlayer() {}
        // Variant 0 called with a listener and a flag set goes to onEvents and passes the target
        // as the player.
        ListenerAdapter(exoPlayer, 0).invoke(exoListener, FlagSet(1))
        assertSame(exoPlayer, seen.last().second)

        val media3 = mutableListOf<Any>()
        val listener = object : androidx.media3.common.Player.Listener {
            override fun onTracksChanged(tracks: Tracks) { media3 += tracks }
            override fun onMediaMetadataChanged(mediaMetadata: androidx.media3.common.MediaMetadata) { media3 += mediaMetadata }
        }
        val tracks = Tracks()
        val metadata = androidx.media3.common.MediaMetadata()
        // Variants 2 and 3 reach the tracks and media-metadata callbacks of the newer
        // Player.Listener.
        ListenerAdapter(tracks, 2).invoke(listener)
        ListenerAdapter(metadata, 3).invoke(listener)
        assertEquals(listOf<Any>(tracks, metadata), media3)
    }

    @Test
    fun graphResponsesGoToTheContextDialogOfTheVariant() {
        // One response with null parts is shared by all three dialogs.
        val response = GraphResponse(null, null)
        val choose = ContextChooseDialog()
        val create = ContextCreateDialog()
        val switch = ContextSwitchDialog()
        // Variants 12 and 13 pick the choose and create dialogs; the switch dialog is reached with
        // variant 0.
        ListenerAdapter(choose, 12).onCompleted(response)
        ListenerAdapter(create, 13).onCompleted(response)
        ListenerAdapter(switch, 0).onCompleted(response)
        // Each dialog records exactly one call, as "a", then the dialog, then the response.
        assertEquals(listOf("a", choose, response), ContextChooseDialog.calls.single().toList())
        assertEquals(listOf("a", create, response), ContextCreateDialog.calls.single().toList())
        assertEquals(listOf("a", switch, response), ContextSwitchDialog.calls.single().toList())
    }

    @Test
    fun valueCallbacksAnswerFromTheTarget() {
        val listener = object : EventListener() {}
        // This variant returns the target listener itself for any call.
        assertSame(listener, ListenerAdapter(listener, 0).create(object : Call {}))
        // Time converts to a sample index by flooring: 999999 microseconds at 44100 Hz is 44099.96
        // samples, giving 44099.
        assertEquals(44_099L, ListenerAdapter(FlacStreamMetadata(44_100, 88_200), 0).timeUsToTargetTime(999_999))
        // Nine seconds would be sample 396900, past the stream's 88200 samples, so the result
        // clamps to the last index, 88199.
        assertEquals(88_199L, ListenerAdapter(FlacStreamMetadata(44_100, 88_200), 0).timeUsToTargetTime(9_000_000))
        // The score is 1 when the codec's MIME type matches the format's and 0 otherwise.
        assertEquals(1, ListenerAdapter(Format("audio/flac"), 0).getScore(MediaCodecInfo("c2.flac", "audio/flac")))
        assertEquals(0, ListenerAdapter(Format("audio/flac"), 0).getScore(MediaCodecInfo("c2.aac", "audio/mp4a-latm")))
        // With a null target the factory keeps the indexes whose support value is 4, so [4, 3, 4]
        // gives [0, 2].
        assertEquals(listOf(0, 2), ListenerAdapter(null, 0).create(1, TrackGroup(3), intArrayOf(4, 3, 4)))
        val definition = ExoTrackSelection.Definition(TrackGroup(2), 0, 1)
        // The adaptive selection comes from the target factory, as a RandomTrackSelection holding
        // the very definition passed in.
        val selection = ListenerAdapter(RandomTrackSelection.Factory(), 0).createAdaptiveTrackSelection(definition)
        assertSame(definition, (selection as RandomTrackSelection).definition)

        val extractor = SubtitleExtractor()
        val cues = CuesWithTiming()
        // Accepted cues land in the extractor's sample list.
        ListenerAdapter(extractor, 0).accept(cues)
        assertEquals(listOf(cues), extractor.samples)
        val proxy = NativeComponentProxy()
        val component = object : CrashlyticsNativeComponent {}
        // The provider is handed to the proxy, which then yields the same component.
        ListenerAdapter(proxy, 0).handle(Provider { component })
        assertSame(component, proxy.component.get())
    }
}
