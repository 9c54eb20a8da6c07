package io.bidmachine.nativead.view;

import android.app.Activity;

/** Plays a native ad's video full screen. */
public class VideoPlayerActivity extends Activity {
}
