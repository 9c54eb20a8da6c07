/*
 * Adapts one object to many callback interfaces from several libraries. Each interface method
 * casts the stored target, and usually its argument, to a concrete type and hands both to a single
 * helper, returning that helper's result where the interface expects one. Nothing checks the
 * pairing of target and interface at construction, so a target of the wrong type shows up as a
 * ClassCastException only when the callback fires. For invoke(Object) and
 * onCompleted(GraphResponse), where one signature serves several event sources, the variant number
 * picks the branch. Instances hold no state beyond the two final fields.
 */
package app.adapter;

import android.content.Context;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.media3.common.FlagSet;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.applovin.impl.m5_2;
import com.applovin.impl.sdk.d;
import com.applovin.impl.sdk.e;
import com.applovin.shadow.okhttp3.Call;
import com.applovin.shadow.okhttp3.EventListener;
import com.applovin.shadow.okhttp3.internal.Util;
import com.facebook.GraphResponse;
import com.facebook.gamingservices.ContextChooseDialog;
import com.facebook.gamingservices.ContextCreateDialog;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.facebook.internal.ImageRequest;
import com.facebook.internal.ImageResponse;
import com.facebook.login.FBLoginSSOLauncher;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;
import com.facebook.login.widget.ProfilePictureView;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.mediacodec.ScoreProvider;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.ProgressiveDownloader;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.upstream.cache.CacheWriter;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.y_2;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.inject.Provider;

import deferred.ProviderHandler;
import nativecomponent.NativeComponentProxy;

import java.util.List;

public final class ListenerAdapter implements
        EventListener.Factory, ProviderHandler,
        ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, Consumer, SupportSQLiteOpenHelper.Factory,
        Function, d.b_2, DaemonRequest.Callback, ActivityResultCallback,
        LoginClient.OnCompletedListener, ImageRequest.Callback,
        com.google.android.exoplayer2.util.ListenerSet.Event,
        com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent,
        ScoreProvider, RequirementsWatcher.Listener, CacheWriter.ProgressListener {
    /**
     * Object that every callback casts and forwards to. In invoke(Object) it is the event payload
     * (a VideoSize, CueGroup, Metadata and so on) rather than a receiver, and the listener arrives
     * as the argument.
     */
    public final Object target;
    // Selects the callback to forward to where one interface method serves several sources.
    public final int variant;

    /**
     * Stores both values as given without checking them, so a mismatched target or variant fails
     * later as a cast error inside the callback.
     */
    public ListenerAdapter(Object o, int i) {
        variant = i;
        target = o;
    }

    /**
     * Passes the target, cast to e, and the incoming value to the static e.d; any result is
     * discarded.
     */
    @Override
    public void a(d.a_2 value) {
        e.d((e) target, value);
    }

    /**
     * The target must be a SubtitleExtractor, and each consumed object must be a CuesWithTiming.
     */
    @Override
    public void accept(Object obj) {
        SubtitleExtractor.a((SubtitleExtractor)target, (CuesWithTiming) obj);
    }

    /**
     * Returns whatever b_2.A yields for the target, taken as an ad.d, and the argument, taken as
     * an m5_2.
     */
    @Override
    public Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b_2.A((com.applovin.impl.sdk.ad.d) target, (m5_2) obj);
    }

    /**
     * Called once the deferred provider becomes available. It logs only when the tag is loggable
     * at level 3 (Log.DEBUG), then stores the provided component in the proxy's holder.
     */
    @Override
    public void handle(Provider provider) {
        NativeComponentProxy proxy = (NativeComponentProxy) target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
        // provider.get() is cast to CrashlyticsNativeComponent, so a provider of any other type
        // throws here before anything is stored.
        proxy.component.set((CrashlyticsNativeComponent)provider.get());
    }

    /**
     * Delegates to DefaultTrackSelector.a with the target as the selector Parameters, passing the
     * renderer index, the group and its per-format support flags through unchanged.
     */
    @Override
    public List create(int i, TrackGroup trackGroup, int[] formatSupport) {
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters)target, i, trackGroup, formatSupport);
    }

    /**
     * The target must be a RandomTrackSelection.Factory, and the definition goes straight to its
     * static helper a.
     */
    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    /**
     * Every Call gets the result of Util.a applied to the wrapped EventListener and that call.
     */
    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener)target, call);
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a((Context)target, configuration);
    }

    /**
     * The target is the Format being decoded, and each scored object is a MediaCodecInfo. The int
     * comes directly from MediaCodecUtil.d.
     */
    @Override
    public int getScore(Object obj) {
        return MediaCodecUtil.d((Format)target, (MediaCodecInfo)obj);
    }

    /**
     * Iteration-finished hook for the Media3 ListenerSet. It forwards the listener and the FlagSet
     * of events raised in that round to SimpleBasePlayer.s, with the target as the player.
     */
    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer)target, (Player.Listener)obj, flagSet);
    }

    /**
     * The target is the payload and obj is the listener. The variant selects which listener method
     * receives the payload.
     */
    @Override
    public void invoke(Object obj) {
        switch (variant) {
            // Any variant without its own case, including 0, reports a VideoSize here, so a wrong
            // variant surfaces as a failed cast of the target.
            default:
                ((com.google.android.exoplayer2.Player.Listener)obj).onVideoSizeChanged((VideoSize) target);
                return;
            case 18:
                ((com.google.android.exoplayer2.Player.Listener)obj).onMediaMetadataChanged((com.google.android.exoplayer2.MediaMetadata) target);
                return;
            case 19:
                ((com.google.android.exoplayer2.Player.Listener)obj).onAudioAttributesChanged((AudioAttributes) target);
                return;
            case 20:
                ((com.google.android.exoplayer2.Player.Listener)obj).onTrackSelectionParametersChanged((TrackSelectionParameters) target);
                return;
            case 21:
                ((com.google.android.exoplayer2.Player.Listener)obj).onCues((CueGroup) target);
                return;
            // The metadata passed on is field P of the target's a member, read at dispatch time
            // rather than at construction.
            case 22:
                ((com.google.android.exoplayer2.Player.Listener)obj).onMediaMetadataChanged(((y_2) target).a.P);
                return;
            case 23:
                ((com.google.android.exoplayer2.Player.Listener)obj).onMetadata((Metadata) target);
                return;
            case 24:
                ((com.google.android.exoplayer2.Player.Listener)obj).onDeviceInfoChanged((DeviceInfo) target);
                return;
            // Variants 3 and 2 use Media3 types instead: the listener is an androidx.media3
            // Player.Listener, and delivery goes through SimpleBasePlayer helpers rather than a
            // direct call.
            case 3:
                SimpleBasePlayer.F((MediaMetadata)target, (Player.Listener)obj);
                return;
            case 2:
                SimpleBasePlayer.d((Tracks)target, (Player.Listener)obj);
                return;
        }
    }

    /**
     * Same hook as the Media3 one above, but for the com.google.android.exoplayer2 ListenerSet and
     * player types, delegating to that SimpleBasePlayer's h.
     */
    @Override
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flagSet) {
        com.google.android.exoplayer2.SimpleBasePlayer.h((com.google.android.exoplayer2.SimpleBasePlayer)target, (com.google.android.exoplayer2.Player.Listener)obj, flagSet);
    }

    @Override
    public void onActivityResult(Object obj) {
        FBLoginSSOLauncher.a((FBLoginSSOLauncher)target, (ActivityResult)obj);
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // Variant 13 routes to the create dialog, 12 to the choose dialog, and every other value
        // to the switch dialog. Each branch receives the target cast to its own class.
        switch (variant) {
            case 13 -> ContextCreateDialog.a((ContextCreateDialog)target, response);
            case 12 -> ContextChooseDialog.a((ContextChooseDialog)target, response);
            default -> ContextSwitchDialog.a((ContextSwitchDialog)target, response);
        }
    }

    @Override
    public void onCompleted(ImageResponse response) {
        ProfilePictureView.a((ProfilePictureView)target, response);
    }

    @Override
    public void onCompleted(LoginClient.Result result) {
        LoginFragment.b((LoginFragment)target, result);
    }

    /**
     * All three byte counts pass unchanged to ProgressiveDownloader.a, with the target as the
     * downloader.
     */
    @Override
    public void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader)target , requestLength, bytesCached, newBytesCached);
    }

    /**
     * The target is the DownloadManager, which receives the watcher and the new int requirement
     * state.
     */
    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.b((DownloadManager)target, requirementsWatcher, i);
    }

    /**
     * Converts a seek time into a FLAC sample index so the binary search runs in sample units. For
     * example, a 44100 Hz stream with timeUs 500000 gives sample 22050, provided the stream holds
     * at least that many samples.
     */
    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata)target).getSampleNumber(timeUs);
    }
}
