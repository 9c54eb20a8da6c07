package app.consent;

import android.content.Context;

import com.google.android.gms.common.util.Clock;

/** The runtime parts a measurement component reads. */
public interface ParamSource {
    Context getContext();

    Clock getClock();

    MeasurementLogger getLogger();

    EventQueue getEventQueue();

    com.google.android.exoplayer2.mediacodec.o_2 getCodecInfo();
}
